/*
 * Reads the locally saved payment row for the current order's eco_order_id.
 */
package app.inspection2

class InspectionFacilityModelLoader(
    private val fragment: InspectionFacilityBriefFragment,
) {
    suspend fun load() = fragment.viewModel.run {
        databaseRepo.database.paymentDao().getByOrderId(orderEntity.eco_order_id)
    }
}
