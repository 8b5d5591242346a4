/*
 * Bridges a Retrofit OTPResponse call to an ApiCallback. Any received response goes to onSuccess
 * with its body, which is null for non-2xx codes. Any failure goes to onFailure with true.
 */
package app.inspection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.droom.eco.model.OTPResponse;
import network.ApiCallback;
import wh.Intrinsics;

public final class OtpResponseCallback implements Callback<OTPResponse> {
    public final ApiCallback<OTPResponse> callback;

    /**
     * Stores an OtpResponseCallback3 as the ApiCallback, so that type must implement
     * ApiCallback<OTPResponse>.
     */
    public OtpResponseCallback(OtpResponseCallback3 otpResponseCallback3) {
        this.callback = otpResponseCallback3;
    }

    @Override
    public final void onResponse(Call<OTPResponse> apiCall, Response<OTPResponse> apiResponse) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(apiResponse, "response");
        this.callback.onSuccess(apiResponse.body());
    }

    @Override
    public final void onFailure(Call<OTPResponse> apiCall, Throwable th) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(th, "t");
        this.callback.onFailure(th, true);
    }
}
