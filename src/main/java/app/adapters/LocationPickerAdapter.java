/*
 * Shows location entries in a RecyclerView with an optional check icon, lists each entry's child
 * names under it, and supports text filtering. Two lists are kept: allItems holds the full data,
 * and visibleItems is what rows are bound from. LocationPickerFilter replaces the contents of
 * visibleItems and notifies the adapter. Each bound row gets a LocationCheckListener for its
 * entity, which toggles the check and reports picks through listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;
import in.droom.eco.activity.LocationPickerActivityListener;
import in.droom.eco.model.LocationPickerEntity;

import java.util.ArrayList;

public final class LocationPickerAdapter extends RecyclerView.Adapter implements Filterable {

	public Context context;

	/**
	 * The full data set: filtering reads it but never changes it.
	 */
	public ArrayList<LocationPickerEntity> allItems;

	/**
	 * Rows are bound from this list. It is a separate list from allItems, so clearing it during
	 * filtering leaves the full data intact.
	 */
	public ArrayList<LocationPickerEntity> visibleItems;

	public boolean checkable;

	public static interface LocationPickerListener {
	}

	public LocationPickerListener listener;

	public static final class LocationViewHolder extends RecyclerView.ViewHolder {

		public View parentLayout;

		public TextView nameView;

		public ImageView checkIcon;

		public LinearLayout childrenLayout;

		public LocationViewHolder(View view) {
			super(view);
			this.parentLayout = view.findViewById(R.id.parent_layout);
			this.nameView = view.findViewById(R.id.tv_name);
			this.checkIcon = view.findViewById(R.id.img_checked);
			this.childrenLayout = view.findViewById(R.id.layout_children);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
		LocationViewHolder holder = (LocationViewHolder) viewHolder;
		LocationPickerEntity entity = visibleItems.get(index);
		holder.nameView.setText(entity.getName());
		if (this.checkable) {
			holder.checkIcon.setVisibility(View.VISIBLE);
			holder.checkIcon.setBackgroundResource(entity.isChecked() ? R.drawable.sch_check_schedule_fill : R.drawable.sch_check_schedule_empty);
		} else {
			holder.checkIcon.setVisibility(View.GONE);
		}
		// Holders are recycled, so the child views from a previous entry are removed before the
		// new ones are added.
		holder.childrenLayout.removeAllViews();
		if (!(entity.getChildren() != null && entity.getChildren().size() > 0)) {
			holder.childrenLayout.setVisibility(View.GONE);
		} else {
			holder.childrenLayout.setVisibility(View.VISIBLE);
			for (String locationName: entity.getChildren()) {
				View locationView = LayoutInflater.from(this.context).inflate(
					R.layout.adapter_text_list,
					holder.childrenLayout,
					false
				);
				((TextView) locationView.findViewById(R.id.text)).setText(locationName);
				holder.childrenLayout.addView(locationView);
			}
		}
		holder.parentLayout.setOnClickListener(new LocationCheckListener(this, entity));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		// The parent's context is saved here because onBindViewHolder needs it to inflate the
		// child rows.
		this.context = parent.getContext();
		return new LocationViewHolder(
			LayoutInflater.from(parent.getContext()).inflate(
				R.layout.adapter_location_picker,
				parent,
				false
			)
		);
	}

	@Override
	public int getItemCount() {
		return visibleItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public Filter getFilter() {
		return new LocationPickerFilter(this);
	}

	public LocationPickerAdapter(
		ArrayList<LocationPickerEntity> seriesList,
		boolean checkable,
		LocationPickerActivityListener listener
	) {
		super();
		// A fresh list is filled with the contents of allItems rather than sharing that list,
		// since the filter clears visibleItems before refilling it.
		visibleItems = new ArrayList<>();
		this.allItems = seriesList;
		this.listener = listener;
		this.checkable = checkable;
		visibleItems.addAll(this.allItems);
	}
}
