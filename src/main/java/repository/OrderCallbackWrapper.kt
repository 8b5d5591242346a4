package repository

import app.inspection.CommonResponseCallback
import `in`.droom.eco.model.CommonResponse
import network.ApiCallback
import retrofit2.Callback

/**
 * The Retrofit callback of an order's status call (the order confirmation of locationReceived), under
 * the name that call gives it: the common-response callback (the answer's body to `callback.onSuccess`,
 * a failed call to `callback.onFailure` with the error shown). `ecoOrderId` is the order the call is about.
 */
class OrderCallbackWrapper<T>(
    callback: ApiCallback<CommonResponse?>,
    val ecoOrderId: String
) : Callback<CommonResponse> by CommonResponseCallback(callback)
