/*
 * Gives the orders screens two call styles over one API client. Status replies and cancel reasons
 * are enqueued and answered through ApiCallback adapters, while the OTP send and verify calls
 * block and return a Result. Both OTP calls share otpResult, which turns the response body, or
 * anything thrown, into Success or Failure. The technician id and the login token are read at each
 * call, not when the object is built.
 */
package orders

import android.content.Context
import app.eco.network.EcoRepository
import app.eco.network.NetworkError
import app.eco.network.Result
import app.inspection.handleError
import app.upload.AppUtils
import `in`.droom.eco.BuildConfig
import `in`.droom.eco.model.OTPResponse

/**
 * The orders screens' access to the server (the DI code makes one per view model, with the app
 * context and the API client): the order calls go through `ordersApi`; the customer OTP of an
 * order is sent and checked here. The OTP service is addressed by URL (relative to the API base
 * URL), identified by the app's id and the technician's login token.
 */
class OrdersRepo(val context: Context, val ordersApi: EcoRepository) {

    private val clientId: String get() = BuildConfig.APPLICATION_ID
    /**
     * A getter, so a token saved after this object was built is still picked up; with no stored
     * token it sends an empty string.
     */
    private val clientSecret: String get() = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String? ?: ""

    /** Moves the order to a status, with the technician's comments (the reply to the request). */
    fun updateOrderStatus(ecoOrderId: String, status: String, comments: String, callback: network.ApiCallback<`in`.droom.eco.model.CommonResponse>) {
        ordersApi.api.replyToRequest(AppUtils.getTechID(), ecoOrderId, status, comments, clientSecret)
            .enqueue(app.inspection.CommonResponseCallback(callback))
    }

    /** Loads the reasons an order can be cancelled for. */
    fun fetchOrder(callback: network.ApiCallback<`in`.droom.eco.model.CancelReasonsResponse>, ecoOrderId: String) {
        ordersApi.api.getCancelReasons(ecoOrderId).enqueue(app.inspection.CancelReasonsCallback2(callback))
    }

    /** Sends the OTP to the customer's number (blocking: call it off the main thread). */
    fun sendOtpRequest(number: String): Result<*> =
        otpResult { ordersApi.api.sendOtpCall(OTP_SEND_URL, clientId, clientSecret, number).execute().body() }

    /** Checks the OTP the customer read out (blocking: call it off the main thread). */
    fun verifyOtp(number: String, otp: String): Result<*> =
        otpResult { ordersApi.api.verifyOtpCall(OTP_VERIFY_URL, clientId, clientSecret, number, otp).execute().body() }

    private fun otpResult(call: () -> OTPResponse?): Result<*> {
        return try {
            val body = call()
            val code = body?.code ?: ""
            // A code of "200", or "success" in any case, counts as success. A null body leaves the
            // code empty and fails. The failure text is the errors field first, then the message,
            // then "OTP failed", and a non-numeric code such as "E1" becomes 0.
            if (code == "200" || code.equals("success", true)) Result.Success(body)
            else Result.Failure<Any?>(NetworkError.ServerError(body?.errors ?: body?.message ?: "OTP failed", code.toIntOrNull() ?: 0))
        } catch (e: Exception) {
            // Whatever execute or reading the body throws, network errors included, becomes the
            // returned Result through handleError with this context.
            handleError(e, context)
        }
    }

    companion object {
        const val OTP_SEND_URL = "otp/send"
        const val OTP_VERIFY_URL = "otp/verify"
    }
}
