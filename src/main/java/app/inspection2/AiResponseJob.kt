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

/**
 * The coroutine InspectionTask runs for a count read on the facility brief: aiResponseJob of the
 * fragment with the count (value) and the elevator's make (reason).
 */
class AiResponseJob(
    private val isUpdate: Boolean,
    private val fragment: InspectionFacilityBriefFragment,
    private val value: String,
    private val reason: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.aiResponseJob(isUpdate, value, reason)
}
