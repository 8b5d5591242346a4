package app.inspection2

import app.inspection.ui.elevatorBriefDao
import app.syrabex.model.ElevatorBriefModel
import app.upload.AppUtils

/**
 * When isUpdate is set it writes only the test status to the local brief table; otherwise it saves
 * the make data through the view model.
 */
suspend fun InspectionFacilityBriefFragment.aiResponseJob(
    isUpdate: Boolean,
    metajsonItemO: String,
    lowRiskReason: String?
) {
    if (isUpdate) {
        //update status in local table
        val data =
            ElevatorBriefModel(eco_order_id, AppUtils.getTechId(), null, 0, null, null, null, null).apply {
                // metajsonItemO must be an integer string; anything else throws
                // NumberFormatException.
                testStatus = metajsonItemO.toInt()
                pageNumber=0
                pageSize=1
            }

        viewModel.databaseRepo.database.elevatorBriefDao().insert(data)

    } else {
        viewModel.saveElevatorMakeData(
            metajsonItemO.toInt(), lowRiskReason ?: "", eco_order_id
        )
    }
}
