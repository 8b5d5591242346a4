/*
 * Takes the first location from a fused-location update and passes it to
 * LocationUpdateIntentService, or reports an error when no location arrived.
 */
package app.upload;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import in.droom.eco.util.LocationUpdateIntentService;

public final class LocationUpdateCallback extends LocationCallback {

    public final LocationUpdateIntentService service;

    public LocationUpdateCallback(LocationUpdateIntentService service) {
        this.service = service;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        if (result != null && result.getLocations().size() > 0) {
            service.publishLocation(result.getLocations().get(0));
        } else {
            service.reportLocationError("LOCATION RESULT EMPTY");
        }
        // Removing the updates after the first result makes this a one-shot request, whether or
        // not a location came back.
        service.fusedLocationClient.removeLocationUpdates(this);
    }
}
