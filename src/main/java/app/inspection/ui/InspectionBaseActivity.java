/*
 * Base for the inspection activity that hands the activity to its generated component once a
 * context exists, through ActivityCallback.
 */
package app.inspection.ui;

import app.di.BaseActivity;

import in.droom.eco.inspection.InspectionActivity;

public abstract class InspectionBaseActivity extends BaseActivity {
    public boolean attached;

    public InspectionBaseActivity() {
        this.attached = false;
        addOnContextAvailableListener(new ActivityCallback(this));
    }

    @Override
    public final void inject() {
        // The attached flag lets injection run once, however many times inject() is called.
        if (!this.attached) {
            this.attached = true;
            ((ActivityLauncher) generatedComponent()).onActivityReady((InspectionActivity) this);
        }
    }
}
