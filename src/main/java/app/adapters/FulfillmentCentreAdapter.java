/*
 * Shows fulfillment centres in a spinner. The closed view holds only the centre name in a
 * three-line ellipsized row, while each drop-down row shows the name, an optional address and a
 * divider. Both views reuse convertView and keep a FulfillmentCentreHolder in its tag. The closed
 * layout fills only nameView, so addressView and divider stay null in holders made by getView.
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
import in.droom.eco.velocity.FulfillmentCentreData;

import java.util.ArrayList;

public final class FulfillmentCentreAdapter extends BaseAdapter {
	public Context context;
	public ArrayList<FulfillmentCentreData> centres;

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		FulfillmentCentreHolder holder;
		View rootView;
		if (convertView == null) {
			holder = new FulfillmentCentreHolder();
			rootView = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
			)).inflate(R.layout.fulfillment_centre_row, parent, false);
			holder.nameView = rootView.findViewById(R.id.txtName);
			holder.addressView = rootView.findViewById(R.id.txtAddress);
			holder.divider = rootView.findViewById(R.id.divider);
			rootView.setTag(holder);
		} else {
			rootView = convertView;
			holder = (FulfillmentCentreHolder) convertView.getTag();
		}
		ArrayList<FulfillmentCentreData> list = centres;
		FulfillmentCentreData center = list.get(position);
		String name = center.getName();
		// A null or empty name skips setText, so the row keeps the text it already had.
		if (name != null && name.length() > 0) {
			holder.nameView.setText(name);
		}
		String address = center.getAddress();
		// The address is hidden at position 0 even when one is present. With three centres, rows 1
		// and 2 show their addresses. Visibility is set on both branches because recycled rows
		// keep their last state.
		if (position != 0 && address != null && address.length() > 0) {
			holder.addressView.setVisibility(View.VISIBLE);
			holder.addressView.setText(address);
		} else {
			holder.addressView.setVisibility(View.GONE);
		}
		// Only the last row drops its divider: with three centres, position 2 hides it, and
		// positions 0 and 1 show it.
		if (position == centres.size()-1) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return rootView;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		FulfillmentCentreHolder holder;
		View rootView;
		if (convertView == null) {
			holder = new FulfillmentCentreHolder();
			rootView = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
			)).inflate(R.layout.adapter_string_item, parent, false);
			holder.nameView = rootView.findViewById(R.id.text);
			holder.nameView.setMaxLines(3);
			holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
			rootView.setTag(holder);
		} else {
			rootView = convertView;
			holder = (FulfillmentCentreHolder) convertView.getTag();
		}
		ArrayList<FulfillmentCentreData> list = centres;
		FulfillmentCentreData center = list.get(position);
		String name = center.getName();
		// Same empty-name rule as the drop-down, so the previous text is left in place.
		if (name != null && name.length() > 0) {
			holder.nameView.setText(name);
		}
		return rootView;
	}


	@Override
	public int getCount() {
		return centres.size();
	}

	@Override
	public Object getItem(int position) {
		return centres.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public FulfillmentCentreAdapter(
		Context context,
		ArrayList<FulfillmentCentreData> seriesList
	) {
		super();
		this.context = context;
		this.centres = seriesList;
	}

	/**
	 * Row view cache: drop-down rows fill all three fields, while closed rows fill only nameView.
	 */
	public static final class FulfillmentCentreHolder {

		public TextView nameView;

		public TextView addressView;

		public View divider;
	}
}
