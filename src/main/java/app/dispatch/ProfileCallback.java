/*
 * Handles the profile request during splash. When the status code equals "1" ignoring case, it
 * stores the result on the activity, saves it, runs DefaultDataLoader.load and hands the
 * activity's startupArgs to its startup handler. Network failures and any exception show a
 * RetryDialog instead.
 */
package app.dispatch;

import app.upload.AppUtils;
import app.upload.DialogUtils;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.model.ProfileResponse;
import kotlin.text.StringsKt;
import popup.RetryDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<ProfileResponse> {
    public final SplashActivity splashActivity;

    public ProfileCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onFailure(Call<ProfileResponse> apiCall, Throwable th) {
        th.printStackTrace();
        DialogUtils.showDialog(this.splashActivity, new RetryDialog());
    }

    @Override
    public final void onResponse(Call<ProfileResponse> apiCall, Response<ProfileResponse> apiResponse) {
        try {
            // Any other status code leaves the screen as it is, with no dialog.
            if (StringsKt.equals(apiResponse.body().getStatusCode(), "1", true)) {
                SplashActivity activity = this.splashActivity;
                activity.profile = apiResponse.body().getResult();
                // saveProfile reads the field just assigned on the activity, so the assignment has
                // to come first.
                AppUtils.saveProfile(this.splashActivity.profile);
                app.upload.DefaultDataLoader.load();
                this.splashActivity.getStartupHandler().handle(this.splashActivity.startupArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showDialog(this.splashActivity, new RetryDialog());
        }
    }
}
