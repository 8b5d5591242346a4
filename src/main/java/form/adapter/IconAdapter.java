/*
 * Binds FormItem options for one requirement key to icon-and-label rows in a RecyclerView. Each
 * bind writes the item's value as the label and compares that value with selectedValue through
 * StringUtils.equalsText. A match gets the selected color on its label and icon, and it also
 * pushes the key and selectedValue to formUpdater unless the adapter is read-only or the key is
 * "location". Other rows get the default label color and no icon tint. Each row's parent layout
 * sends clicks to a ClickActionListener built with code 2, this adapter and the item.
 */
package form.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.ClickActionListener;

import app.eco.network.FormUpdater;
import form.model.FormItem;

import image.ImageLoader;

import in.droom.eco.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {
    public final String requirementKey;
    public final ArrayList<FormItem> items;
    public final FormUpdater formUpdater;
    /**
     * Holds the value, not the key, of the selected row, matched against each item's value on
     * bind. It is non-null at construction because preSelected is null-checked.
     */
    public String selectedValue;
    /**
     * When true, binding the selected row only restyles it and never calls formUpdater.
     */
    public final boolean readOnly;

    /**
     * requirementKey is not null-checked, but equals is called on it when a matching row binds
     * with readOnly false. In that case it must be non-null.
     */
    public IconAdapter(String requirementKey, ArrayList<FormItem> arrayList, FormUpdater formUpdater, String preSelected, boolean readOnly) {
        Intrinsics.checkNotNullParameter(formUpdater, "formUpdater");
        Intrinsics.checkNotNullParameter(preSelected, "preSelected");
        this.requirementKey = requirementKey;
        this.items = arrayList;
        this.formUpdater = formUpdater;
        this.readOnly = readOnly;
        this.selectedValue = preSelected;

    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public IconViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        FormItem dataItem = (FormItem) obj;

        ((TextView) holder.itemView.findViewById(R.id.melraNoIconTV)).setText(dataItem.value);

        // Matches by displayed value with the third argument true. For example, with selectedValue
        // "Petrol", the row whose value equalsText reports equal to "Petrol" is highlighted.
        if (StringUtils.equalsText(dataItem.value, selectedValue, true)) {

            // The selected value is reported unless the list is read-only or is the location list.
            if (!readOnly && !requirementKey.equals("location")) {
                // Runs on every bind of the matching row, so scrolling it back into view or
                // rebinding sends the same key and value to formUpdater again.
                formUpdater.updateField(requirementKey, selectedValue);
            }

            ((TextView) holder.itemView.findViewById(R.id.melraNoIconTV))
                    .setTextColor(ContextCompat.getColor
                            (holder.itemView.getContext(), R.color.bottom_navigation_selected));

            // Both branches pass null to the loader for this ImageView, so selected and unselected
            // rows differ only in label color and icon tint.
            ImageLoader.with(((ImageView) holder.itemView.findViewById(R.id.melraNoIconIV))

                            .getContext()).load(null)
                    .into(((ImageView) holder.itemView.findViewById(R.id.melraNoIconIV)));

            ((ImageView) holder.itemView.findViewById(R.id.melraNoIconIV))
                    .setColorFilter(ContextCompat.getColor
                                    (holder.itemView.getContext(), R.color.bottom_navigation_selected),
                            PorterDuff.Mode.SRC_ATOP);

        } else {
            ((TextView) holder.itemView.findViewById(R.id.melraNoIconTV))
                    .setTextColor(ContextCompat.getColor
                            (holder.itemView.getContext(), R.color.nav_btn_def_color));

            // The color filter is cleared afterwards because a recycled holder may still carry the
            // tint from an earlier selected bind.
            ImageLoader
                    .with(((ImageView) holder.itemView.findViewById(R.id.melraNoIconIV))
                            .getContext())
                    .load(null)
                    .into(((ImageView) holder.itemView.findViewById(R.id.melraNoIconIV)));

            ((ImageView) holder.itemView.findViewById(R.id.melraNoIconIV))
                    .setColorFilter(null);
        }

        ((ConstraintLayout) holder.itemView.findViewById(R.id.parentLayout))
                .setOnClickListener(new ClickActionListener(2, this, dataItem));

    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_requirement_icons_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new IconViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to index it.
        return items != null ? items.size() : 0;
    }

}
