/*
 * Retrofit callback for the app-info request made during splash start-up. On success it parses the
 * update-required flag into AppState.updateRequired and stores the message in
 * AppState.updateMessage. Every outcome, including network failure and parse errors, ends in
 * SplashActivity.proceedAfterAppInfo, so the splash flow is not left waiting.
 */
package app.dispatch;

import app.upload.AppState;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.model.AppInfoResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppInfoCallback implements Callback<AppInfoResponse> {
    public final SplashActivity splashActivity;

    public AppInfoCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onFailure(Call<AppInfoResponse> apiCall, Throwable th) {
        // On failure the splash flow continues without update information.
        th.printStackTrace();
        SplashActivity.proceedAfterAppInfo(this.splashActivity);
    }

    @Override
    public final void onResponse(Call<AppInfoResponse> apiCall, Response<AppInfoResponse> apiResponse) {
        try {
            // A null body or result throws on this line, and the catch below turns that into the
            // same proceed call; a flag of "1" becomes 1 and "0" becomes 0.
            String isUpdateRequired = apiResponse.body().getResult().getIs_update_required();
            // A null or non-numeric flag throws here, so the message is not stored.
            AppState.updateRequired = Integer.parseInt(isUpdateRequired);
            AppState.updateMessage = apiResponse.body().getResult().getMessage();
            SplashActivity.proceedAfterAppInfo(this.splashActivity);
        } catch (Exception e) {
            e.printStackTrace();
            SplashActivity.proceedAfterAppInfo(this.splashActivity);
        }
    }
}
