/*
 * Adapts a list of touch points for a spinner-style widget: each point's text is shown in a bold
 * item in the drop-down and in a plain item capped at three ellipsized lines as the selected view.
 * Both methods reuse a recycled view when one is offered, keeping its label in a holder stored as
 * the view's tag.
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
import in.droom.eco.model.TouchPointsData;

import java.util.ArrayList;

public final class TouchPointsAdapter extends BaseAdapter {
    public Context context;

    /**
     * Kept as passed in, so getCount and getItem read the caller's list directly.
     */
    public ArrayList<TouchPointsData> touchPoints;

    public TouchPointsAdapter(BaseActivity baseActivity, ArrayList arrayList) {
        context = baseActivity;
        touchPoints = arrayList;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        StringListAdapter.StringListHolder holder;
        View v;
        // A view is inflated only when none is offered for reuse; otherwise its tag must hold the
        // holder set when this adapter created it.
        if (view == null) {
            holder = new StringListAdapter.StringListHolder();
            v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.adapter_string_item_bold, parent, false);
            holder.label = (TextView) v.findViewById(R.id.text);
            v.setTag(holder);
        } else {
            v = view;
            holder = (StringListAdapter.StringListHolder) v.getTag();
        }
        String data = touchPoints.get(position).getTouch_point();
        // Null or empty text leaves the label unchanged, so a recycled view keeps the text it last
        // showed.
        if (!TextUtils.isEmpty(data)) {
            holder.label.setText(data);
        }
        return v;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        StringListAdapter.StringListHolder holder;
        View v;

        if (view == null) {
            holder = new StringListAdapter.StringListHolder();
            v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.adapter_string_item, parent, false);
            holder.label = (TextView) v.findViewById(R.id.text);
            // The line limit and ellipsis are set only when the view is created, because a
            // recycled view keeps them.
            holder.label.setMaxLines(3);
            holder.label.setEllipsize(TextUtils.TruncateAt.END);
            v.setTag(holder);
        } else {
            v = view;
            holder = (StringListAdapter.StringListHolder) v.getTag();
        }
        String data = touchPoints.get(position).getTouch_point();
        if (!TextUtils.isEmpty(data)) {
            holder.label.setText(data);
        }
        return v;
    }


    @Override
    public int getCount() {
        return touchPoints.size();
    }

    @Override
    public Object getItem(int i) {
        return touchPoints.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids match items only while the list order stays the
        // same.
        return i;
    }
}
