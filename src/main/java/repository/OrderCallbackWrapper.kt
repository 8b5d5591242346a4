package repository

import `in`.droom.eco.model.CommonResponse
import network.ApiCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Retrofit callback of an order's status call (the order confirmation of locationReceived):
 * the answer's body goes to `callback.onSuccess`, a failed call to `callback.onFailure` with the
 * error shown. `ecoOrderId` is the order the call is about.
 */
class OrderCallbackWrapper<T>(
    private val callback: ApiCallback<CommonResponse?>,
    val ecoOrderId: String
) : Callback<CommonResponse> {
    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        callback.onSuccess(response.body())
    }

    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        callback.onFailure(t, true)
    }
}
