/*
 * Supplies FormItem options to a Spinner through BaseAdapter. getView and getDropDownView do the
 * same work: reuse the convert view when one is given, otherwise inflate the spinner row layout,
 * then set its spinnerTarget text to the item's value passed through CursorCloseKt.formatLabel. As
 * a result, the closed spinner and its drop-down share one layout and one label format.
 */
package form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import form.model.FormItem;

import in.droom.eco.R;

import java.util.ArrayList;

import util.CursorCloseKt;

public final class SpinnerAdapter2 extends BaseAdapter {
    /**
     * Public and reassignable. getCount treats null as empty, while getItem and both view methods
     * index it directly.
     */
    public ArrayList<FormItem> items;
    @Override
    public int getCount() {
        ArrayList<FormItem> arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }
    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }
    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids follow positions rather than items when the
        // list changes.
        return i;
    }

    public SpinnerAdapter2(ArrayList<FormItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View groupItemView;
        // A view is inflated only when none is passed in; attachToRoot false leaves attaching to
        // the Spinner.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            groupItemView = layoutInflater.inflate(R.layout.row_spinner_my_requirement, parent, false);

        } else {
            // A recycled view must come from the same layout, since its spinnerTarget is looked up
            // and cast to TextView without a check.
            groupItemView = view;
        }

        ((TextView) groupItemView.findViewById(R.id.spinnerTarget))
                .setText(CursorCloseKt.formatLabel(items.get(position).value));

        return groupItemView;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        View groupItemView;
        // Same inflate-or-reuse step as getView, so both paths produce the same row layout.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            groupItemView = layoutInflater.inflate(R.layout.row_spinner_my_requirement, parent, false);

        } else {
            groupItemView = view;
        }

        ((TextView) groupItemView.findViewById(R.id.spinnerTarget))
                .setText(CursorCloseKt.formatLabel(items.get(position).value));

        return groupItemView;
    }
}
