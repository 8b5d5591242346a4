/*
 * Handles the server reply for a contamination test brief's facility data. A status of "1" stores
 * the returned metajson for the fragment's order and technician, refreshes the facility elevator
 * modules and reports the save to the activity. Any other status shows the server message. Network
 * failures and exceptions both go to showError.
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

class ContaminationDataCallback(private val fragment: ContaminationTestBriefFragment) :
    d_2<FacilityDataResponse> {

    override fun onResponse(
        call: b_2<FacilityDataResponse>,
        response: e0_2<FacilityDataResponse>
    ) {
        fragment.baseActivity.hideProgress()
        try {
            fragment.let {
                // Retrofit gives a null body for non-2xx replies, so the !! throws and the catch
                // below shows the error.
                val responseBody = response.body()!!

                if (responseBody.statusCode.equals("1", ignoreCase = true)) {
                    val facilityMetaJsonModel = FacilityMetaJsonModel(
                        it.eco_order_id, AppUtils.getTechId(),
                        responseBody.result.metajson.toString()
                    )

                    // runBlocking waits for the IO insert, so the row is written before the
                    // refresh and onDataSaved run.
                    runBlocking(Dispatchers.IO) {
                        it.viewModel.databaseRepo.database.metaJsonDao().insert(
                            facilityMetaJsonModel
                        )
                    }

                    it.viewModel.getUpdatedFacilityElevatorModules()
                    it.baseActivity.onDataSaved(true)
                } else {
                    AppUtils.showMessage(
                        it.baseActivity,
                        responseBody.message,
                        responseBody.isIs_update_required,
                        true
                    )
                }
            }

        } catch (e: Exception) {
            fragment.baseActivity.showError(e)
        }
    }

    override fun onFailure(call: b_2<FacilityDataResponse>, t: Throwable) {
        fragment.baseActivity.hideProgress()
        fragment.baseActivity.showError(t)
    }
}
