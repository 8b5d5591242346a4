package app.cyneno;

import in.droom.eco.health_declaration.CyneNoActivity;

public final class HiltActivityCallback implements c.b_2 {
    public final HiltBaseActivity activity;

    public HiltActivityCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void a() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (hiltBaseActivity.injected) {
            return;
        }
        hiltBaseActivity.injected = true;
        ActivityInjector injector = (ActivityInjector) hiltBaseActivity.j();
        // The cast throws ClassCastException if the activity is not a CyneNoActivity.
        CyneNoActivity cyneNoActivity = (CyneNoActivity) hiltBaseActivity;
        injector.inject();
    }
}
