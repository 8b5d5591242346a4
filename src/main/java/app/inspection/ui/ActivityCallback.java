/*
 * Hooks an inspection activity's context-available event so that, once a context exists, the
 * activity runs its one-time injection through inject().
 */
package app.inspection.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityCallback implements OnContextAvailableListener {
    public final InspectionBaseActivity activity;

    public ActivityCallback(InspectionBaseActivity inspectionBaseActivity) {
        this.activity = inspectionBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
