/*
 * Keeps the LocationPickerActivity for the adapter's LocationPickerListener; it declares no
 * methods of its own.
 */
package in.droom.eco.activity;

import app.adapters.LocationPickerAdapter;

/**
 * The location list's listener for LocationPickerActivity: LocationCheckListener hands the checked
 * locations to this listener's activity.
 */
public final class LocationPickerActivityListener implements LocationPickerAdapter.LocationPickerListener {
    public final LocationPickerActivity activity;

    public LocationPickerActivityListener(LocationPickerActivity activity) {
        this.activity = activity;
    }
}
