/*
 * The constructor only stores its arguments. All the work happens in run, which waits on the
 * Geocoder lookup and then posts the result, so it belongs on a worker thread.
 */
package app.callbacks;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import callbacks.RequirementActionListener;

import inspection.order.RequirementPresenterImpl;

/**
 * Kind 11: a location update for the order presenter. Run off the main thread (it looks the
 * address up with the Geocoder), it hands the address text, or "latitude,longitude" when no address
 * is found, to the presenter's listener on the main thread.
 */
public final class LocationUpdateTask implements Runnable {
    public final int kind;
    public final RequirementPresenterImpl presenter;
    public final Location location;

    public LocationUpdateTask(int kind, RequirementPresenterImpl presenter, Location location) {
        this.kind = kind;
        this.presenter = presenter;
        this.location = location;
    }

    @Override
    public void run() {
        // The default text, for example "28.6,77.2", is kept when the lookup fails, returns
        // nothing or has no first address line.
        String text = location.getLatitude() + "," + location.getLongitude();
        try {
            // Asks for at most one result, and only the first address line of that result is used.
            List<Address> addresses = new Geocoder(presenter.activity, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                text = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException lookupFailed) {
            // The coordinates stand in for the address.
        }
        // Copied to a final local so the posted lambda can capture it.
        final String address = text;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read on the main thread at delivery time, so a listener cleared in the meantime
            // receives nothing.
            RequirementActionListener listener = presenter.locationListener;
            if (listener != null) {
                listener.showMessage(address);
            }
        });
    }
}
