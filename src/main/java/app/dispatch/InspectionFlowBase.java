/*
 * Base for InspectionFlowActivity, built on RefreshableActivity, that registers a
 * context-available listener in its constructor; inject passes the activity to
 * InspectionFlowAction.invoke, and only on the first call.
 */
package app.dispatch;

import app.di.RefreshableActivity;

import in.droom.eco.activity.InspectionFlowActivity;

public abstract class InspectionFlowBase extends RefreshableActivity {
    public boolean injected = false;

    public InspectionFlowBase() {
        this.addOnContextAvailableListener(new InspectionFlowReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InspectionFlowAction) this.generatedComponent()).invoke((InspectionFlowActivity) this);
        }
    }
}
