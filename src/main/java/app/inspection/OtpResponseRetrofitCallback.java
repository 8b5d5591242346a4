/*
 * Adapts a Retrofit callback for OTP replies to ApiCallback. Every transport failure is reported
 * as a network failure, and each HTTP reply's body is passed on.
 */
package app.inspection;

import in.droom.eco.model.OTPResponse;

import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpResponseRetrofitCallback implements Callback<OTPResponse> {
    public final ApiCallback<OTPResponse> callback;

    public OtpResponseRetrofitCallback(ApiCallback<OTPResponse> otpRequestCallback) {
        this.callback = otpRequestCallback;
    }

    @Override
    public final void onFailure(Call<OTPResponse> call, Throwable throwable) {
        this.callback.onFailure(throwable, true);
    }

    @Override
    public final void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
        // For a non-2xx reply Retrofit's body is null, which reaches onSuccess as null.
        this.callback.onSuccess(response.body());
    }
}
