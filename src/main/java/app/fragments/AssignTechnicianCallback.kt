/*
 * Handles the Retrofit result of an assign-technician request made from a NotificationFragment,
 * and dismisses the shared progress dialog on every path. If the fragment is detached, nothing
 * more happens. Otherwise a failure goes to the host's handleError. A response with status code
 * "1" stores its result on the HomeScreen and shows an alert with an action listener; any other
 * status shows the response message with its update-required flag.
 */
package app.fragments

import app.di.BaseActivity
import app.dispatch.DialogActionListener
import app.upload.AppUtils
import app.upload.DialogUtils
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as e0_2
import `in`.droom.eco.activity.HomeScreen
import `in`.droom.eco.fragment.NotificationFragment
import `in`.droom.eco.model.AssignTechnicianResponse

class AssignTechnicianCallback(val fragment: NotificationFragment) :
    d_2<AssignTechnicianResponse> {
    override fun onFailure(call: b_2<AssignTechnicianResponse>, t: Throwable) {
        // The host must be a BaseActivity; the progress dialog itself is dismissed statically.
        if (fragment.activity == null) {
            BaseActivity.dismissProgressDialog()
            return
        }
        fragment.activity as BaseActivity
        BaseActivity.dismissProgressDialog()
        (fragment.activity as BaseActivity).handleError(t)
    }

    override fun onResponse(
        call: b_2<AssignTechnicianResponse>,
        response: e0_2<AssignTechnicianResponse>,
    ) {
        // A detached fragment has no activity to show anything in, so only the dialog is closed.
        if (fragment.activity == null) {
            BaseActivity.dismissProgressDialog()
            return
        }
        fragment.activity as BaseActivity
        BaseActivity.dismissProgressDialog()
        try {
            // This cast sits inside the try, so a host that is not a HomeScreen is reported
            // through handleError instead of crashing.
            val activity = fragment.activity as HomeScreen
            val assignTechnicianResponse: AssignTechnicianResponse =
                response.body()!!
            // The status code is compared case-insensitively against "1".
            if (assignTechnicianResponse.statusCode.equals("1", true)) {
                activity.inspectionRequestOrder = assignTechnicianResponse.result
                DialogUtils.showAlertWithAction(
                    activity,
                    assignTechnicianResponse.message,
                    null,
                    0,
                    DialogActionListener(1, activity),
                )
            } else {
                AppUtils.showMessage(
                    activity, assignTechnicianResponse.message,
                    assignTechnicianResponse.isIs_update_required, true
                )
            }
        } catch (e: Exception) {
            (fragment.activity as BaseActivity).handleError(e)
        }
    }
}
