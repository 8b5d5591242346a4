/*
 * Bridges a fused location client and a Compose state holder: both are fixed at construction, and
 * each delivered result fills the state and ends this callback's own registration with that same
 * client.
 */
package in.droom.eco.registration;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import androidx.compose.runtime.MutableState;

public final class BasicDetailsLocationCallback extends com.google.android.gms.location.LocationCallback {
    public final MutableState<Location> location;
    public final com.google.android.gms.location.FusedLocationProviderClient client;

    public BasicDetailsLocationCallback(com.google.android.gms.location.FusedLocationProviderClient locationClient, MutableState<Location> mutableState) {
        this.client = locationClient;
        this.location = mutableState;
    }

    // Stores the received location and stops further updates.
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        if (locationResult != null) {
            com.google.android.gms.location.FusedLocationProviderClient locationClient = this.client;
            // getLastLocation takes the newest fix of the batch; a null result is skipped
            // entirely, so the state keeps its old value and the registration stays active.
            this.location.setValue(locationResult.getLastLocation());
            locationClient.removeLocationUpdates(this);
        }
    }
}
