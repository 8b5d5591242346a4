/*
 * Single-method callback that receives a LocationTrackingService instance from its caller.
 */
package app.upload;

import in.droom.eco.util.LocationTrackingService;

public interface TrackingServiceCallback {
    void handleTrackingService(LocationTrackingService service);
}
