/*
 * Backs a list or spinner with cancellation reasons, showing each reason's seller-facing text in a
 * single row layout. The caller's list is kept by reference, so getCount, getItem and getView read
 * it directly, and changes to it appear once the adapter is told to redraw.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import in.droom.eco.R;
import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.model.CancelReasonsData;

import java.util.ArrayList;

public final class CancelReasonsAdapter extends BaseAdapter {

	public Context context;

	public ArrayList<CancelReasonsData> reasons;

	@Override
	public final View getView(
		int position,
		View convertView,
		ViewGroup parent
	) {
		// A new row is inflated on every call, so convertView is not reused here.
		View view = ((LayoutInflater) context.getSystemService(
			Context.LAYOUT_INFLATER_SERVICE
		)).inflate(R.layout.cancel_reasons_row, parent, false);
		RobotoRegularTextView rowView = view.findViewById(R.id.textView);
		ArrayList<CancelReasonsData> list = reasons;
		rowView.setText(list.get(position).getSeller_facing_text());
		return view;
	}

	@Override
	public int getCount() {
		return reasons.size();
	}

	@Override
	public Object getItem(int position) {
		return reasons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public CancelReasonsAdapter(Context context, ArrayList<CancelReasonsData> list) {
		super();
		this.context = context;
		this.reasons = list;
	}
}
