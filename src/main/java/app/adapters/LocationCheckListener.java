package app.adapters;

import android.view.View;

import in.droom.eco.model.LocationPickerEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.LocationPickerAdapter.LocationPickerListener;
import in.droom.eco.activity.LocationPickerActivityListener;

/**
 * Toggles one location's checked state, redraws the list and, when a listener is set, replaces the
 * activity's selected locations with a filtered copy of the visible entries.
 */
public final class LocationCheckListener implements View.OnClickListener {

	public final LocationPickerAdapter adapter;

	public final LocationPickerEntity entity;

	@Override
	public void onClick(View v) {
		LocationPickerAdapter adapter = this.adapter;
		LocationPickerEntity entity = this.entity;
		entity.setChecked(!entity.isChecked());
		// The list is redrawn before the selection is sent, so the check icons update even when no
		// listener is attached.
		adapter.notifyDataSetChanged();
		LocationPickerListener listener = adapter.listener;
		if (listener != null) {
			// Filter the visible entries and hand the result to the activity
			List list = new ArrayList<>();
			for (LocationPickerEntity visible : adapter.visibleItems) {
				if (visible.isChecked()) {
					list.add(visible);
				}
			}
			// The cast assumes the listener is always a LocationPickerActivityListener, as the
			// adapter constructor supplies.
			LocationPickerActivityListener activityListener = (LocationPickerActivityListener) listener;
			// The visible entries are dropped from the selection and re-added if checked, so the
			// activity never holds stale picks and keeps the ones hidden by a filter.
			for (LocationPickerEntity visible : adapter.visibleItems) {
				activityListener.activity.selectedLocations.remove(visible);
			}
			activityListener.activity.selectedLocations.addAll(list);
			activityListener.activity.updateSelection(true);
		}
	}

	public LocationCheckListener(LocationPickerAdapter adapter, LocationPickerEntity entity) {
		super();
		this.adapter = adapter;
		this.entity = entity;
	}
}
