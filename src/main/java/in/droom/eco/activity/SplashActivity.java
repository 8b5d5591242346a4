/*
 * Starts a chain of callbacks. onCreate keeps the launch extras and enqueues the app-info request.
 * proceedAfterAppInfo then takes one of three routes, chosen from AppState and the stored login:
 * it stops at the update prompt, checks the session through getProfile, or reads the dynamic link
 * to choose between onboarding and login. StartupHandler takes the final step, opening HomeScreen
 * and passing arguments when it has them. The helper callbacks reach it through getStartupHandler.
 */
package in.droom.eco.activity;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.callbacks.SplashReferrerHandler;
import app.dispatch.AppInfoCallback;
import app.dispatch.InstallReferrerListener;
import app.dispatch.ProfileCallback;
import app.dispatch.SplashBase;
import app.upload.AppState;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.database.ECODatabase;
import in.droom.eco.model.ProfileEntity;

/**
 * The launcher. It asks the server whether this app version must be updated (AppInfoCallback);
 * an update-required answer shows the app's update prompt and goes no further. Otherwise a stored
 * profile is refreshed from the server (ProfileCallback) and the home screen opens; a first run
 * reads the install link (SplashReferrerHandler, InstallReferrerListener) and opens the onboarding
 * slides, or the login screen once they have been seen.
 */
public final class SplashActivity extends SplashBase {
    /** Placeholder for a launch that carries no action (read by SplashReferrerHandler). */
    public static int noActionCode = 0;

    public ECODatabase database;
    /** The profile the server returned for the stored session. */
    public ProfileEntity profile;
    /** The launch intent's extras (a push payload, for instance), handed on to the home screen. */
    public Bundle startupArgs;

    /**
     * There is one handler per activity, created with it, so every route reaches this activity's
     * openActivity.
     */
    private final StartupHandler startupHandler = new StartupHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Null when the launch has no extras.
        startupArgs = getIntent() != null ? getIntent().getExtras() : null;
        // onCreate runs again after a configuration change, so the request is sent again then.
        ecoRepository.api.getAppInfo(AppState.versionName).enqueue(new AppInfoCallback(this));
    }

    public final StartupHandler getStartupHandler() {
        return startupHandler;
    }

    /**
     * Runs once the app-info answer is stored in AppState (updateRequired, updateMessage).
     */
    public static void proceedAfterAppInfo(SplashActivity activity) {
        // The answer can arrive after the user has left the splash; a finishing activity starts
        // nothing more.
        if (activity.isFinishing()) {
            return;
        }
        // Only exactly 1 means an update is required; any other value lets start-up go on.
        if (AppState.updateRequired == 1) {
            // Returning keeps the user on the splash with the prompt, and no profile or link
            // request follows.
            AppUtils.showMessage(activity, AppState.updateMessage, true, true);
            return;
        }
        if (AppUtils.isLoggedIn()) {
            // The stored session is checked with the server; ProfileCallback continues on "1".
            String token = (String) AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING);
            activity.ecoRepository.api.getProfile(AppUtils.getTechId(), token).enqueue(new ProfileCallback(activity));
            return;
        }
        // The onboarding slides show until TutorialScreen has stored that they were seen.
        String tutorial = (String) AppUtils.getPreference("TUTORIAL_SCREEN", AppUtils.TYPE_STRING);
        // Any other stored value, null included, means the slides weren't seen, because
        // equalsIgnoreCase returns false for null.
        boolean isTutorial = !"IS_TUTORIAL_SCREEN".equalsIgnoreCase(tutorial);
        // Both outcomes carry on with the same isTutorial: success goes to SplashReferrerHandler
        // and failure to InstallReferrerListener. Listeners registered with the activity are
        // dropped once it stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, new SplashReferrerHandler(isTutorial, activity))
                .addOnFailureListener(activity, new InstallReferrerListener(isTutorial, activity));
    }

    /** Goes on to the home screen once the stored profile is confirmed. */
    public static final class StartupHandler {
        public final SplashActivity activity;

        public StartupHandler(SplashActivity activity) {
            this.activity = activity;
        }

        public final void handle(Bundle args) {
            // Null args choose the openActivity overload without extras; true is passed in both
            // branches.
            if (args != null) {
                activity.openActivity(HomeScreen.class, true, args);
            } else {
                activity.openActivity(HomeScreen.class, true);
            }
        }
    }
}
