/*
 * Handles the reply for the inspection facility brief the same way the contamination callback
 * does. A status of "1" stores the metajson for the order and technician, refreshes the facility
 * elevator modules and calls onDataSaved(true). Any other status shows the server message along
 * with the update-required flag. Progress is hidden first on every path.
 */
package app.inspection2

import app.syrabex.model.FacilityMetaJsonModel
import app.upload.AppUtils
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as e0_2
import `in`.droom.eco.model.FacilityDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class FacilityDataCallback(private val fragment: InspectionFacilityBriefFragment) : d_2<FacilityDataResponse> {

    override fun onResponse(
        call: b_2<FacilityDataResponse>,
        response: e0_2<FacilityDataResponse>
    ) {
        fragment.baseActivity.hideProgress()
        try {
            with(fragment) {
                // A null body makes !! throw, which lands in the catch and is shown as an error.
                response.body()!!.apply {
                    if (statusCode.equals("1", ignoreCase = true)) {
                        val model = FacilityMetaJsonModel(
                            eco_order_id, AppUtils.getTechId(), result.metajson.toString()
                        )
                        // Blocks until the IO insert completes, keeping it ahead of the refresh.
                        runBlocking(Dispatchers.IO) {
                            viewModel.databaseRepo.database.metaJsonDao().insert(model)
                        }

                        viewModel.getUpdatedFacilityElevatorModules()
                        baseActivity.onDataSaved(true)
                    } else {
                        AppUtils.showMessage(baseActivity, message, isIs_update_required, true)
                    }
                }
            }
        } catch (e: Exception) {
            fragment.baseActivity.showError(e)
        }
    }

    override fun onFailure(call: b_2<FacilityDataResponse>, t: Throwable) {
        fragment.apply {
            baseActivity.hideProgress()
            baseActivity.showError(t)
        }
    }
}
