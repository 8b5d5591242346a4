package app.upload;

import com.google.android.gms.location.LocationResult;

import in.droom.eco.util.LocationUpdateIntentService;

/**
 * Publishes the first location of a result, or reports an error when the result is null or empty,
 * then passes itself to the client's d.
 */
public final class LocationUpdateCallback extends ca.b_2 {

    public final LocationUpdateIntentService service;

    public LocationUpdateCallback(LocationUpdateIntentService service) {
        this.service = service;
    }

    @Override
    public final void a(LocationResult result) {
        if (result != null && result.w.size() > 0) {
            service.publishLocation(result.w.get(0));
        } else {
            service.reportLocationError("LOCATION RESULT EMPTY");
        }
        service.locationClient.d(this);
    }
}
