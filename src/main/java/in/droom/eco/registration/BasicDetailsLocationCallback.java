package in.droom.eco.registration;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import f1.MutableState;

/**
 * Location callback that publishes a single fix into Compose state.
 */
public final class BasicDetailsLocationCallback extends ca.b_2 {
    public final MutableState<Location> location;
    public final ca.a_2 client;

    public BasicDetailsLocationCallback(ca.a_2 locationClient, MutableState<Location> mutableState) {
        this.client = locationClient;
        this.location = mutableState;
    }

    // Stores the received location and stops further updates.
    @Override
    public final void a(LocationResult locationResult) {
        // A null result is ignored and updates stay active until a real result arrives.
        if (locationResult != null) {
            ca.a_2 locationClient = this.client;
            this.location.setValue(locationResult.h());
            // Removing the callback after the first fix stops repeated updates and keeps the
            // location from changing under the form.
            locationClient.d(this);
        }
    }
}
