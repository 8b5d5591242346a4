/*
 * Lists KeyValueModel entries in a single-text row, showing only each entry's value. getView
 * inflates from the parent's context when no recycled view is given, and caches the label in a
 * KeyValueAdapterHolder stored as the tag. getDropDownView delegates to getView, so the open list
 * and the selected item look the same.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.droom.eco.R;
import in.droom.eco.model.KeyValueModel;

import java.util.ArrayList;

public final class KeyValueAdapter extends BaseAdapter {

	public ArrayList<KeyValueModel> items;

	/**
	 * Declared as an inner class, so each holder also keeps a reference to its adapter.
	 */
	public final class KeyValueAdapterHolder {
		public TextView label;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		KeyValueAdapterHolder holder;
		View rootView;
		if (convertView == null) {
			holder = new KeyValueAdapterHolder();
			// The inflater comes from the parent view's context, so the adapter needs no Context
			// of its own.
			rootView = ((LayoutInflater) parent.getContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE
			)).inflate(
			R.layout.adapter_string_item,
			parent,
			false
			);
			holder.label = rootView.findViewById(R.id.text);
			rootView.setTag(holder);
		} else {
			rootView = convertView;
			holder = (KeyValueAdapterHolder) convertView.getTag();
		}
		ArrayList<KeyValueModel> list = items;
		holder.label.setText(list.get(position).getValue());
		return rootView;
	}

	@Override
	public int getCount() {
		ArrayList<KeyValueModel> list = items;
		return list.size();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent);
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public KeyValueAdapter(ArrayList<KeyValueModel> seriesList) {
		super();
		this.items = seriesList;
	}
}
