/*
 * Loads the stored status for the view model's order and current technician into the view model's
 * OBD record.
 */
package app.obd

import app.upload.AppUtils
import `in`.droom.eco.obd.OBDViewModel
import app.inspection.ui.statusDao

suspend fun findCurrentOBDStatus(viewModel: OBDViewModel) {
    val pendingStatusEntities =
        viewModel.databaseRepo.database.statusDao().findByOrderAndTech(viewModel.orderEntity.eco_order_id, AppUtils.getTechID())
    // Only the first match is used; with none, obdRecord keeps its previous value.
    if (!pendingStatusEntities.isNullOrEmpty()) {
        pendingStatusEntities[0]?.let { viewModel.obdRecord = it }
    }
}
