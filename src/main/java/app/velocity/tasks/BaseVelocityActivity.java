/*
 * Velocity-flow base activity that registers a context-available listener in its constructor; the
 * listener calls inject. The started flag limits inject to its first call, which hands this
 * activity (which must be a VelocityFlowActivity) to the component.
 */
package app.velocity.tasks;

import app.di.BaseActivity;
import in.droom.eco.velocity.VelocityFlowActivity;

public abstract class BaseVelocityActivity extends BaseActivity {
    public boolean started = false;

    public BaseVelocityActivity() {
        addOnContextAvailableListener(new FlowReadyListener(this));
    }

    @Override
    public final void inject() {
        if (!started) {
            started = true;
            ((VelocityFlowListener2) generatedComponent()).onNavigate((VelocityFlowActivity) this);
        }
    }
}
