/*
 * Passes the activity's context-available event to BaseVelocityActivity.inject, where the one-time
 * setup guarded by the started flag takes place.
 */
package app.velocity.tasks;

public final class FlowReadyListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseVelocityActivity activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.inject();
    }

    public FlowReadyListener(BaseVelocityActivity baseVelocityActivity) {
        this.activity = baseVelocityActivity;
    }
}
