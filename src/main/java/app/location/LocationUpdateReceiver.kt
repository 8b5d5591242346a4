/*
 * Turns each received broadcast into one onLocationReceived call on the listener given at
 * construction, and holds that listener for as long as the receiver lives.
 */
package app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location

/**
 * Receives the "broadcast_location_updated" broadcasts of LocationUpdateIntentService and hands
 * the location (the "location" extra; null when the service could not get a fix) to its
 * listener. Written from its callers (the inspection screens register it while resumed).
 */
class LocationUpdateReceiver(private val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun onLocationReceived(location: Location?)
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra gives null, which is passed on rather than dropped.
        val location: Location? = intent?.getParcelableExtra("location")
        listener.onLocationReceived(location)
    }
}
