/*
 * Fetches from the local database the facility meta json row stored under the current order's
 * eco_order_id.
 */
package app.inspection2

import app.upload.AppUtils

class ContaminationMetaJsonLoader(
    private val fragment: ContaminationTestBriefFragment,
) {
    suspend fun load() = fragment.viewModel.run {
        val ecoOrderId = orderEntity.eco_order_id
        AppUtils.getTechID()
        databaseRepo.database.facilityMetaJsonDao().getByOrderId(ecoOrderId)
    }
}
