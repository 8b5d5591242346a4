package app.upload;

import android.location.Location;

import ja.d_2;
import ja.i_2;
import in.droom.eco.util.LocationUpdateIntentService;

/**
 * Publishes the task's last known location, or reports an error when it returned none.
 */
public final class LastLocationListener implements d_2<Location> {

    public final LocationUpdateIntentService service;

    public LastLocationListener(LocationUpdateIntentService service) {
        this.service = service;
    }

    @Override
    public final void d(i_2<Location> task) {
        // The task result is read twice; both reads must agree for the null check to hold.
        if (task.k() != null) {
            service.publishLocation(task.k());
        } else {
            service.reportLocationError("LAST LOCATION NOT FOUND");
        }
    }
}
