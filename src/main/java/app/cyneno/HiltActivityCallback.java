/*
 * Context-available listener that injects a HiltBaseActivity at most once. On the first callback
 * it sets the activity's injected flag, gets the generated component as an ActivityInjector and
 * calls inject. Later callbacks return at once.
 */
package app.cyneno;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.droom.eco.health_declaration.CyneNoActivity;

public final class HiltActivityCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltActivityCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (hiltBaseActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback cannot inject a second time.
        hiltBaseActivity.injected = true;
        ActivityInjector injector = (ActivityInjector) hiltBaseActivity.generatedComponent();
        // The cast throws ClassCastException if the activity is not a CyneNoActivity.
        CyneNoActivity cyneNoActivity = (CyneNoActivity) hiltBaseActivity;
        injector.inject();
    }
}
