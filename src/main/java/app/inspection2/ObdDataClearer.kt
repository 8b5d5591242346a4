package app.inspection2

class ObdDataClearer(private val fragment: InspectionDataFragment) {
    suspend fun clear() = fragment.viewModel.run {
        // Empty correlationId and mac clear the stored device connection for this order.
        databaseRepo.database.obdDeviceDao().updateConnection(
            eco_order_id = orderEntity.eco_order_id,
            correlationId = "",
            mac = ""
        )
    }
}
