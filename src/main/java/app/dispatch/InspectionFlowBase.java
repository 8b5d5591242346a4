package app.dispatch;

import app.di.BaseFragment2;

import in.droom.eco.activity.InspectionFlowActivity;

/**
 * Registers an injection callback at construction; the injected flag limits it to one run.
 */
public abstract class InspectionFlowBase extends BaseFragment2 {
    public boolean injected = false;

    public InspectionFlowBase() {
        this.z(new InspectionFlowReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InspectionFlowAction) this.j()).invoke((InspectionFlowActivity) this);
        }
    }
}
