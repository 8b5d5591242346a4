package app.callbacks;

import android.net.Uri;
import android.os.Bundle;

import app.di.BaseActivity;
import app.upload.AppState;
import app.upload.AppUtils;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.activity.TutorialScreen;
import in.droom.eco.login.LoginActivity;

/**
 * Handles the dynamic link result on the splash screen, and also queues a torch change.
 */
public final class SplashReferrerHandler implements f3.b_2.c_2, ja.f_2 {
    public final Object owner;
    public final boolean isTutorial;

    public SplashReferrerHandler(boolean isTutorial, SplashActivity context) {
        this.isTutorial = isTutorial;
        owner = context;
    }

    public SplashReferrerHandler(r.k2_2 controller, boolean enabled) {
        owner = controller;
        isTutorial = enabled;
    }

    /**
     * The owner cast only holds for the SplashActivity constructor; the controller constructor
     * would fail here.
     */
    @Override
    public final void a(Object obj) {
        BaseActivity activity = (SplashActivity) owner;
        mc.c_2 linkData = (mc.c_2) obj;
        int noActionCode = SplashActivity.noActionCode;
        Uri uri = null;
        wh.k_2.f(activity, "this$0");
        if (linkData != null) {
            nc.a_2 dynamicLink = linkData.a;
            String str = dynamicLink != null ? dynamicLink.x : null;
            if (str != null) {
                uri = Uri.parse(str);
            }
        }
        // A missing link, an absent URL or no refer_code query parameter all leave queryParameter
        // null and skip the logging.
        String queryParameter = uri != null ? uri.getQueryParameter("refer_code") : null;
        if (queryParameter != null) {
            String referCode = uri.getQueryParameter("refer_code");
            // Saved before the tutorial branch so goto_reg below is true when a refer code
            // arrived.
            AppState.lastMessage = referCode;
            kh.g_2<String, String>[] params = new kh.g_2[3];
            nc.a_2 dynamicLink2 = linkData.a;
            // click_timestamp falls back to 0 when the link object is null.
            params[0] = new kh.g_2<>("click_timestamp", String.valueOf(dynamicLink2 != null ? Long.valueOf(dynamicLink2.z) : 0L));
            params[1] = new kh.g_2<>("deep_link", uri.toString());
            params[2] = new kh.g_2<>("refer_code", referCode);
            AppUtils.logErrorSimple("install_referrer", null, lh.z_2.j0(params), 1);
        }
        if (isTutorial) {
            // A refer code from an earlier call also counts, since the field is not cleared here.
            boolean z = AppState.lastMessage != null;
            AppUtils.putPreference(AppUtils.TYPE_STRING, "IS_TUTORIAL_SCREEN", "TUTORIAL_SCREEN");
            Bundle bundle = new Bundle();
            bundle.putBoolean("goto_reg", z);
            kh.m_2 unit = kh.m_2.a;
            activity.startNextActivityWithExtras(TutorialScreen.class, true, bundle);
            return;
        }
        // Without the tutorial flag, the login screen opens instead.
        activity.startNextActivity(LoginActivity.class, true);
    }

    /**
     * Uses the controller constructor; the torch change runs later on the controller's executor,
     * not on this thread.
     */
    @Override
    public final String c(f3.b_2.a_2 callback) {
        r.k2_2 controller = (r.k2_2) owner;
        boolean enabled = isTutorial;
        controller.d.execute(new r.h2_2(controller, callback, enabled));
        // For example, enabled true gives "enableTorch: true".
        return "enableTorch: " + enabled;
    }
}
