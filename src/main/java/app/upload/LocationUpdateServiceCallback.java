/*
 * Single-method callback that receives a LocationUpdateIntentService instance from its caller.
 */
package app.upload;

import in.droom.eco.util.LocationUpdateIntentService;

public interface LocationUpdateServiceCallback {
    void handleLocationUpdateService(LocationUpdateIntentService service);
}
