/*
 * Filters the location picker's entries by text. performFiltering builds the list of matches from
 * the adapter's allItems. publishResults then copies those matches into visibleItems, redraws the
 * adapter and sends the match count to the picker activity.
 */
package app.adapters;

import android.widget.Filter;

import in.droom.eco.activity.LocationPickerActivity;
import in.droom.eco.activity.LocationPickerActivityListener;
import in.droom.eco.model.LocationPickerEntity;

import java.util.ArrayList;

public final class LocationPickerFilter extends Filter {

	public final LocationPickerAdapter adapter;

	@Override
	public final FilterResults performFiltering(CharSequence constraint) {
		ArrayList<LocationPickerEntity> list;
		// A null or empty constraint returns allItems itself, which publishResults then copies
		// into visibleItems.
		if (constraint == null || constraint.length() <= 0) {
			list = this.adapter.allItems;
			FilterResults results = new FilterResults();
			results.values = list;
			results.count = list.size();
			return results;
		}
		list = new ArrayList<>();
		for (LocationPickerEntity entity : this.adapter.allItems) {
			// Matching is a case-insensitive substring test, first on the name and then on each
			// child, so typing "del" matches a name "New Delhi". The else-if and the break
			// together add an entity at most once.
			if (entity.getName() != null && entity.getName().toLowerCase().contains(
				constraint.toString().toLowerCase()
			)) {
				list.add(entity);
			} else if (entity.getChildren() != null) {
				for (String locationName : entity.getChildren()) {
					if (locationName != null && locationName.toLowerCase().contains(
						constraint.toString().toLowerCase()
					)) {
						list.add(entity);
						break;
					}
				}
			}
		}
		FilterResults results = new FilterResults();
		results.values = list;
		results.count = list.size();
		return results;
	}

	@Override
	public final void publishResults(CharSequence constraint, FilterResults newResults) {
		LocationPickerAdapter locationPickerAdapter = this.adapter;
		ArrayList locationList = locationPickerAdapter.visibleItems;
		// Clearing and then refilling keeps visibleItems the same list object that the adapter
		// binds from.
		locationList.clear();
		this.adapter.visibleItems.addAll((ArrayList) newResults.values);
		this.adapter.notifyDataSetChanged();
		LocationPickerAdapter.LocationPickerListener listener = this.adapter.listener;
		if (listener != null) {
			int count = newResults.count;
			LocationPickerActivity activity = ((LocationPickerActivityListener) listener).activity;
			int allFlag = LocationPickerActivity.DEFAULT_FLAG;
			activity.updateCount(count);
		}
	}

	public LocationPickerFilter(LocationPickerAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
