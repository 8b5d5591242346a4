/*
 * Reacts to events observed by a VelocityFlowActivity in one of two ways, fixed by kind at
 * construction. For kind 0, it launches the inspection when the event's content is true; for any
 * other kind, it shows the event's string content in a confirmation dialog with an OK button and a
 * no-op action.
 */
package app.velocity.tasks;

import androidx.lifecycle.Observer;

import dialog.ConfirmationDialogHelper;
import dialog.NoOpAction;
import in.droom.eco.R;
import in.droom.eco.model.Event;
import in.droom.eco.velocity.VelocityFlowActivity;

public final class VelocityEventObserver implements Observer<Event<?>> {
    public VelocityEventObserver(final VelocityFlowActivity velocityFlowActivity, int kind) {
        this.kind = kind;
        activity = velocityFlowActivity;
    }

    // 0: launch-inspection events; any other value: messages shown in a dialog
    public final int kind;
    public final VelocityFlowActivity activity;

    @Override
    public void onChanged(Event<?> event) {
        switch (kind) {
            case 0:
                // The cast assumes kind 0 observes only Boolean content; other content throws
                // ClassCastException. A null or false value skips the launch.
                Boolean flag = (Boolean) event.getContentIfNotHandled();
                if (flag != null && flag)
                    activity.launchInspection();
                break;

            default:
                // A null message shows no dialog.
                String message = (String) event.getContentIfNotHandled();
                if (message != null)
                    ConfirmationDialogHelper.INSTANCE.show(message, activity.getString(R.string.ok),
                            activity.getSupportFragmentManager(), NoOpAction.INSTANCE);
                break;
        }
    }
}
