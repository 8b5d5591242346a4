/*
 * A single-method callback: implementers receive the concrete VelocityFlowActivity whose fields
 * they fill.
 */
package app.velocity.tasks;

import in.droom.eco.velocity.VelocityFlowActivity;

/**
 * Injects a VelocityFlowActivity's fields once its context is ready (BaseVelocityActivity calls it).
 */
public interface VelocityFlowListener2 {
    void onNavigate(VelocityFlowActivity activity);
}
