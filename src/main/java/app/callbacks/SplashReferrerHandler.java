/*
 * Handles a successful dynamic-link lookup on the splash screen. It takes the refer_code query
 * parameter from the link, if one is present, stores it in AppState.lastMessage, and logs it with
 * the click time and the link. It then navigates on. When isTutorial is set, it marks the tutorial
 * preference and opens TutorialScreen. Otherwise it opens LoginActivity.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;

import app.di.BaseActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.upload.AppState;
import app.upload.AppUtils;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.activity.TutorialScreen;
import in.droom.eco.login.LoginActivity;

/**
 * Handles the dynamic link result on the splash screen.
 */
public final class SplashReferrerHandler implements OnSuccessListener<PendingDynamicLinkData> {
    /**
     * Always the SplashActivity given to the constructor; onSuccess casts it back.
     */
    public final Object owner;
    public final boolean isTutorial;

    public SplashReferrerHandler(boolean isTutorial, SplashActivity context) {
        this.isTutorial = isTutorial;
        owner = context;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData obj) {
        BaseActivity activity = (SplashActivity) owner;
        PendingDynamicLinkData linkData = obj;
        int noActionCode = SplashActivity.noActionCode;
        Uri uri = null;
        wh.k_2.f(activity, "this$0");
        // A null linkData, or one with no link, leaves uri null, so the referral block below is
        // skipped.
        if (linkData != null) {
            Uri link = linkData.getLink();
            String str = link != null ? link.toString() : null;
            if (str != null) {
                uri = Uri.parse(str);
            }
        }
        String queryParameter = uri != null ? uri.getQueryParameter("refer_code") : null;
        if (queryParameter != null) {
            String referCode = uri.getQueryParameter("refer_code");
            AppState.lastMessage = referCode;
            Pair<String, String>[] params = new Pair[3];
            params[0] = new Pair<>("click_timestamp", String.valueOf(linkData.getClickTimestamp()));
            params[1] = new Pair<>("deep_link", uri.toString());
            params[2] = new Pair<>("refer_code", referCode);
            AppUtils.logErrorSimple("install_referrer", null, MapsKt.mapOf(params), 1);
        }
        if (isTutorial) {
            // Read after the referral block, so a refer code from this link sets goto_reg to true,
            // and so does a value stored before this call.
            boolean z = AppState.lastMessage != null;
            AppUtils.putPreference(AppUtils.TYPE_STRING, "IS_TUTORIAL_SCREEN", "TUTORIAL_SCREEN");
            Bundle bundle = new Bundle();
            bundle.putBoolean("goto_reg", z);
            activity.startNextActivityWithExtras(TutorialScreen.class, true, bundle);
            // Returning here keeps LoginActivity from also being started.
            return;
        }
        activity.startNextActivity(LoginActivity.class, true);
    }
}
