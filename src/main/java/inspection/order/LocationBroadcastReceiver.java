/*
 * Receives location-update broadcasts for a presenter and, when the presenter has a listener and
 * the intent carries a "location" extra, hands the location to a LocationUpdateTask run on
 * AsyncTask's shared executor.
 */
package inspection.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;

import app.callbacks.LocationUpdateTask;

import wh.k_2;

public final class LocationBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAG;
    public final RequirementPresenterImpl presenter;

    static {
        DEFAULT_FLAG = 0;
    }

    public LocationBroadcastReceiver(RequirementPresenterImpl requirementPresenterImpl) {
        this.presenter = requirementPresenterImpl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        k_2.f(context, "context");
        k_2.f(intent, "intent");
        Location location;
        // Broadcasts arriving before setListener stores a listener, or lacking a location extra,
        // are dropped without any work.
        if (this.presenter.locationListener != null && (location = (Location) intent.getParcelableExtra("location")) != null) {
            AsyncTask.execute(new LocationUpdateTask(11, this.presenter, location));
        }
    }
}
