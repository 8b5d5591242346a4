/*
 * Supplies CarVisualData names to a spinner-style widget. The selected item uses a plain row
 * limited to three ellipsized lines, while the open drop-down uses a bold row. Both paths inflate
 * a row only when no recycled view is given, and they store a CarVisualHolder in the view's tag so
 * later calls reach the label without another lookup. The list passed in is held by reference and
 * indexed directly by position.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.di.BaseActivity;
import in.droom.eco.R;
import in.droom.eco.model.CarVisualData;

import java.util.ArrayList;

public final class CarVisualAdapter extends BaseAdapter {
	public Context context;
	public ArrayList<CarVisualData> items = new ArrayList<>();

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		CarVisualHolder holder;
		View view;
		// Inflating only when convertView is null keeps scrolling cheap, and the tag set here is
		// what the else branch reads back.
		if (convertView == null) {
			holder = new CarVisualHolder();
			view = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
			)).inflate(R.layout.adapter_string_item_bold, parent, false);
			holder.label = (TextView) view.findViewById(R.id.text);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CarVisualHolder) convertView.getTag();
		}
		ArrayList<CarVisualData> list = items;
		CarVisualData carVisualData = list.get(position);
		holder.label.setText(carVisualData.getName());
		return view;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CarVisualHolder holder;
		View view;
		if (convertView == null) {
			holder = new CarVisualHolder();
			view = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
			)).inflate(R.layout.adapter_string_item, parent, false);
			holder.label = (TextView) view.findViewById(R.id.text);
			// The line limit and ellipsis are set once at inflation, because recycled views keep
			// them.
			holder.label.setMaxLines(3);
			holder.label.setEllipsize(TextUtils.TruncateAt.END);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CarVisualHolder) convertView.getTag();
		}
		ArrayList<CarVisualData> list = items;
		CarVisualData carVisualData = list.get(position);
		holder.label.setText(carVisualData.getName());
		return view;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public CarVisualAdapter(
		BaseActivity context,
		ArrayList<CarVisualData> seriesList
	) {
		super();
		this.context = context;
		this.items = seriesList;
	}

	/**
	 * Caches the row's label so recycled rows skip findViewById.
	 */
	public static final class CarVisualHolder {
		public TextView label;
	}
}
