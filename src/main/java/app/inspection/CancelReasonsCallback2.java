/*
 * Adapts a Retrofit callback for a cancel-reasons response onto the app's ApiCallback: a network
 * failure is forwarded with the flag set to true, and any delivered response passes its body to
 * onSuccess.
 */
package app.inspection;

import network.ApiCallback;

import in.droom.eco.model.CancelReasonsResponse;

public final class CancelReasonsCallback2 implements retrofit2.Callback<CancelReasonsResponse> {
    public final ApiCallback<CancelReasonsResponse> callback;

    public CancelReasonsCallback2(ApiCallback<CancelReasonsResponse> callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(retrofit2.Call<CancelReasonsResponse> call, Throwable t) {
        wh.k_2.f(call, "call");
        wh.k_2.f(t, "t");
        this.callback.onFailure(t, true);
    }

    @Override
    public final void onResponse(retrofit2.Call<CancelReasonsResponse> call, retrofit2.Response<CancelReasonsResponse> response) {
        wh.k_2.f(call, "call");
        wh.k_2.f(response, "response");
        // Retrofit also calls onResponse for non-2xx statuses, and body() is then null, so
        // onSuccess must cope with a null argument.
        this.callback.onSuccess(response.body());
    }
}
