/*
 * Failure handler for an install-referrer task started from the splash screen. It logs the
 * exception under the "install_referrer" tag and still moves the user on: to the tutorial when the
 * flag given at construction is set, and otherwise to login.
 */
package app.dispatch;

import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;

import app.upload.AppUtils;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.activity.TutorialScreen;
import in.droom.eco.login.LoginActivity;

public final class InstallReferrerListener implements OnFailureListener {
    public final boolean isTutorial;
    public final SplashActivity splashActivity;

    public InstallReferrerListener(boolean z, SplashActivity splashActivity) {
        this.isTutorial = z;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        boolean showTutorial = this.isTutorial;
        SplashActivity activity = this.splashActivity;
        AppUtils.logException("install_referrer", exc, null, 0);
        if (showTutorial) {
            // The tutorial path records in preferences that the tutorial screen was reached, and
            // tells that screen goto_reg is false.
            AppUtils.saveString(AppUtils.preferences, "IS_TUTORIAL_SCREEN", "TUTORIAL_SCREEN");
            Bundle bundle = new Bundle();
            bundle.putBoolean("goto_reg", false);
            activity.openActivityWithExtras(TutorialScreen.class, true, bundle);
        } else {
            activity.openActivity(LoginActivity.class, true);
        }
    }
}
