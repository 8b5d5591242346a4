/*
 * Handles replies to an OBD status poll for the inspection data fragment, doing nothing once the
 * fragment is no longer added.
 */
package app.inspection2

import `in`.droom.eco.model.OBDStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ObdStatusPollCallback(private val fragment: InspectionDataFragment) :
    Callback<OBDStatusResponse> {
    override fun onFailure(call: Call<OBDStatusResponse>, t: Throwable) {
        if (!fragment.isAdded) {
            return
        }
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<OBDStatusResponse>,
        response: Response<OBDStatusResponse>
    ) {
        if (!fragment.isAdded) {
            return
        }
        try {
            if (response.body()!!.statusCode.equals("1", true)) {
                // Only while the step is obd_registered: a connected device moves it to
                // obd_connected, otherwise null is passed.
                if (fragment.currentObdStep.equals("obd_registered", true)) {
                    fragment.updateObdStatus(
                        if (response.body()!!.result.isIs_connected) "obd_connected" else null,
                        false
                    )
                }
            }
        } catch (e: Exception) {
            // A null body or result lands here and is only printed.
            e.printStackTrace()
        }
    }
}
