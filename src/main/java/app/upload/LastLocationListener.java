package app.upload;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import in.droom.eco.util.LocationUpdateIntentService;

/**
 * Publishes the task's last known location, or reports an error when it returned none.
 */
public final class LastLocationListener implements OnCompleteListener<Location> {

    public final LocationUpdateIntentService service;

    public LastLocationListener(LocationUpdateIntentService service) {
        this.service = service;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        // A failed task has no result (the failure listener reports it); a null result means no
        // location is known yet.
        if (task.isSuccessful() && task.getResult() != null) {
            service.publishLocation(task.getResult());
        } else {
            service.reportLocationError("LAST LOCATION NOT FOUND");
        }
    }
}
