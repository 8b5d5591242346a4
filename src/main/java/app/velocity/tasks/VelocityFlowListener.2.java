package app.velocity.tasks;

import in.droom.eco.velocity.VelocityFlowActivity;

/**
 * Callback that receives the flow activity when navigation is requested.
 */
public interface VelocityFlowListener {
    public void onNavigate(VelocityFlowActivity activity);
}
