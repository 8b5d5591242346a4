/*
 * Adapts a list of strings for a spinner. The selected item uses a plain row limited to three
 * ellipsized lines, and the open drop-down uses a bold row. Both views reuse convertView, with a
 * StringListHolder kept in its tag. Items are either copied from a String array into the adapter's
 * own list, or taken as a caller's ArrayList held by reference.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.droom.eco.R;

import java.util.ArrayList;

public final class StringListAdapter extends BaseAdapter {
	public Context context;
	/**
	 * Pre-initialised so the array constructor can add to it; the list constructor replaces it.
	 */
	public ArrayList<String> items = new ArrayList<>();

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		StringListHolder holder;
		View view;
		if (convertView == null) {
			holder = new StringListHolder();
			view = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
			)).inflate(R.layout.adapter_string_item_bold, parent, false);
			holder.label = (TextView) view.findViewById(R.id.text);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (StringListHolder) convertView.getTag();
		}
		ArrayList<String> list = items;
		String string = list.get(position);
		// A null or empty string skips setText, so a recycled row keeps its previous text.
		if (string != null && string.length() > 0) {
			holder.label.setText(string);
		}
		return view;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		StringListHolder holder;
		View view;
		if (convertView == null) {
			holder = new StringListHolder();
			view = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
			)).inflate(R.layout.adapter_string_item, parent, false);
			holder.label = (TextView) view.findViewById(R.id.text);
			// Set only at inflation, because recycled rows already carry these settings.
			holder.label.setMaxLines(3);
			holder.label.setEllipsize(TextUtils.TruncateAt.END);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (StringListHolder) convertView.getTag();
		}
		ArrayList<String> list = items;
		String string = list.get(position);
		if (string != null && string.length() > 0) {
			holder.label.setText(string);
		}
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

	public StringListAdapter(Context context, String[] stringArray) {
		super();
		this.context = context;
		// Each array element, null included, is appended in order.
		for (String str : stringArray) this.items.add(str);
	}

	public StringListAdapter(Context context, ArrayList<String> seriesList) {
		super();
		this.context = context;
		this.items = seriesList;
	}

	/**
	 * Caches the row label between recycled uses.
	 */
	public static final class StringListHolder {

		public TextView label;
	}
}
