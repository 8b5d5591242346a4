/*
 * Serves a VelocityFlowActivity as both a fragment result listener and an observer of string
 * events. Each fragment result makes the view model refresh, first clearing observation data when
 * the current status code is 709; each non-null message shows a snackbar.
 */
package app.velocity.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.upload.AppUtils;
import in.droom.eco.model.Event;
import in.droom.eco.velocity.VelocityFlowActivity;

public final class VelocityFlowListener implements FragmentResultListener, Observer<Event<String>> {
    public final VelocityFlowActivity activity;

    public VelocityFlowListener(final VelocityFlowActivity velocityFlowActivity) {
        activity = velocityFlowActivity;
    }

    @Override
    public void onFragmentResult(String requestKey, @NonNull Bundle result) {
        // 709 is the seller signature step of the flatbed delivery flow; clear the observation data after it
        Integer status = activity.getViewModel().getStatusColor().getValue();
        // The null check is needed because the value may be unset, and unboxing null would throw.
        if (status != null && status == 709)
            in.droom.eco.velocity.VelocityMainTasksKt.clearObservationData(activity.getViewModel());
        // Runs for every result whatever the requestKey or bundle, and only after any clearing
        // above.
        activity.getViewModel().refresh();
    }

    @Override
    public void onChanged(Event<String> event) {
        String message = event.getContentIfNotHandled();
        if (message != null)
            AppUtils.showSnackbar(message, activity);
    }
}
