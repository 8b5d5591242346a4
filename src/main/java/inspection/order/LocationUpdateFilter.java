/*
 * Matches only broadcasts with action "broadcast_location_updated", which the presenter's receiver
 * is registered for.
 */
package inspection.order;

import android.content.IntentFilter;

public final class LocationUpdateFilter extends IntentFilter {
    public LocationUpdateFilter() {
        this.addAction("broadcast_location_updated");
    }
}
