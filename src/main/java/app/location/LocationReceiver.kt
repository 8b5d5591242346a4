/*
 * Forwards one extra of each received broadcast to the listener supplied at construction.
 */
package app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location

/**
 * The module flow's receiver of the "broadcast_location_updated" broadcasts of
 * LocationUpdateIntentService: hands the "location" extra (null when no fix could be had) to its
 * listener. Written from its caller (InspectionModulesFragment), beside LocationUpdateReceiver.
 */
class LocationReceiver(private val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onLocationUpdated(location: Location?)
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or one without the extra, still reaches the listener as a null location,
        // so listeners must cope with having no fix.
        val location: Location? = intent?.getParcelableExtra("location")
        listener.onLocationUpdated(location)
    }
}
