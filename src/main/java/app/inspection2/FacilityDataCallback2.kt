/*
 * Handles the Retrofit reply to a facility data request made from the inspection facility brief
 * fragment, and hides the loader first in both the success and the failure path. On a status code
 * of "1" it copies price, coupon, discount, decision and message into a payment model. It saves
 * that model and the result's meta json for the fragment's order, then opens the payment dialog.
 * Any other status shows the server message through AppUtils. A failed call or any thrown
 * exception goes to the activity's error handler.
 */
package app.inspection2

import android.text.TextUtils
import app.di.BaseActivity
import app.syrabex.model.FacilityMetaJsonModel
import app.syrabex.model.PaymentModelForSyraBex
import app.upload.AppUtils
import `in`.droom.eco.model.FacilityDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacilityDataCallback2(private val fragment: InspectionFacilityBriefFragment) :
    Callback<FacilityDataResponse> {
    override fun onFailure(call: Call<FacilityDataResponse>, t: Throwable) {
        fragment.baseActivity
        BaseActivity.hideLoader()
        fragment.baseActivity.handleError(t)
    }

    override fun onResponse(
        call: Call<FacilityDataResponse>,
        response: Response<FacilityDataResponse>
    ) {
        fragment.baseActivity
        BaseActivity.hideLoader()
        try {
            // The comparison ignores case; a null body makes the !! throw, which the catch below
            // passes to handleError.
            if (response.body()!!.statusCode.equals("1", true)) {
                val result = response.body()!!.result
                val detailsModel = HashMap<String, String>()

                detailsModel["original_price"] = result.price
                detailsModel["decision"] = result.decision
                detailsModel["message"] = result.message
                val coupon_code = result.old_coupon_code
                if (!TextUtils.isEmpty(coupon_code)) {
                    detailsModel["old_coupon_code"] = coupon_code
                }
                val old_discount = result.old_discount
                if (!TextUtils.isEmpty(old_discount)) {
                    detailsModel["old_discount"] = old_discount
                }

                // Store the payment details and the meta json locally for this order
                val paymentModel = PaymentModelForSyraBex(
                    fragment.eco_order_id,
                    AppUtils.getTechID(),
                    result.price,
                    result.old_coupon_code,
                    result.old_discount,
                    null,
                    null,
                    null,
                    null,
                    result.decision,
                    result.message
                )
                // runBlocking makes this thread wait until the payment row is saved, so the meta
                // json insert and the dialog only follow a completed save.
                runBlocking(Dispatchers.IO) {
                    fragment.viewModel.saveInspection(paymentModel)
                }
                val metaJsonModel = FacilityMetaJsonModel(
                    fragment.eco_order_id,
                    AppUtils.getTechID(),
                    result.metajson.toString()
                )
                // The meta json is stored in string form under the same order id and tech id as
                // the payment model.
                runBlocking(Dispatchers.IO) {
                    fragment.viewModel.databaseRepo.database.facilityMetaJsonDao().insert(metaJsonModel)
                }

                fragment.showPaymentDialog()
            } else {
                AppUtils.showMessage(
                    fragment.baseActivity,
                    response.body()!!.message,
                    response.body()!!.isIs_update_required,
                    true
                )
            }
        } catch (e: Exception) {
            fragment.baseActivity.handleError(e)
        }
    }
}
