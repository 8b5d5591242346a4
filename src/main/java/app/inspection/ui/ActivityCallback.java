package app.inspection.ui;

import c.b_2;

/**
 * Forwards the callback's single method to the activity's ready notification.
 */
public final class ActivityCallback implements b_2 {
    public final InspectionBaseActivity activity;

    public ActivityCallback(InspectionBaseActivity inspectionBaseActivity) {
        this.activity = inspectionBaseActivity;
    }

    @Override
    public final void a() {
        this.activity.notifyReady();
    }
}
