/*
 * Adapts a Retrofit callback to the app's ApiCallback for CommonResponse. Every received response,
 * whatever its status code, goes to onSuccess with its body. Every transport failure goes to
 * onFailure with the flag true.
 */
package app.inspection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.droom.eco.model.CommonResponse;
import network.ApiCallback;
import wh.Intrinsics;

public final class CommonResponseCallback implements Callback<CommonResponse> {
    public final ApiCallback<CommonResponse> callback;

    public CommonResponseCallback(ApiCallback<CommonResponse> apiCallback) {
        this.callback = apiCallback;
    }

    @Override
    public final void onResponse(Call<CommonResponse> apiCall, Response<CommonResponse> apiResponse) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(apiResponse, "response");
        // For non-2xx responses Retrofit's body() is null, so onSuccess can receive null.
        this.callback.onSuccess(apiResponse.body());
    }

    @Override
    public final void onFailure(Call<CommonResponse> apiCall, Throwable th) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(th, "t");
        this.callback.onFailure(th, true);
    }
}
