package app.velocity.tasks;

/**
 * Callback that runs the activity's inject step when notified.
 */
public final class FlowReadyListener implements c.b_2 {
    public final BaseVelocityActivity activity;

    @Override
    public final void a() {
        activity.inject();
    }

    public FlowReadyListener(BaseVelocityActivity baseVelocityActivity) {
        this.activity = baseVelocityActivity;
    }
}
