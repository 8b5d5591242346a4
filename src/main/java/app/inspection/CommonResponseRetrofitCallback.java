/*
 * Adapts a Retrofit callback to the app's ApiCallback. Transport failures are reported as network
 * failures, and every HTTP reply, successful or not, is passed on as its body.
 */
package app.inspection;

import in.droom.eco.model.CommonResponse;

import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommonResponseRetrofitCallback implements Callback<CommonResponse> {
    public final ApiCallback<CommonResponse> callback;

    public CommonResponseRetrofitCallback(ApiCallback<CommonResponse> tripStatusCallback) {
        this.callback = tripStatusCallback;
    }

    @Override
    public final void onFailure(Call<CommonResponse> call, Throwable throwable) {
        this.callback.onFailure(throwable, true);
    }

    @Override
    public final void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        // Retrofit gives a null body for a non-2xx reply, so the receiver must accept null here.
        this.callback.onSuccess(response.body());
    }
}
