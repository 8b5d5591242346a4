/*
 * Binds a list of FormItem options to color swatch cards in a RecyclerView. onCreateViewHolder
 * inflates the swatch layout. onBindViewHolder shows a tick on the option whose FilterOption key
 * matches selectedValue, paints the card with the option's value parsed as a color, and gives the
 * card a ClickDispatcher built with code 2, this adapter and the item. selectedValue is the only
 * mutable field, and a change to it shows only on rows bound after the change.
 */
package form.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;

import app.eco.network.FormUpdater;
import form.model.FilterOption;
import form.model.FormItem;

import in.droom.eco.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    public final ArrayList<FormItem> items;
    public final FormUpdater formUpdater;
    public final String title;
    /**
     * Holds the key of the selected option, compared with StringUtils.equalsText (third argument
     * false) against each item's FilterOption key. It may be null when the constructor received
     * null.
     */
    public String selectedValue;

    /**
     * Only formUpdater is null-checked; the list, preSelected and title may be null. The list is
     * stored by reference, so later changes to it show here.
     */
    public ColorAdapter(ArrayList<FormItem> actorNameModelArrayList, FormUpdater formUpdater, String preSelected, String title) {
        Intrinsics.checkNotNullParameter(formUpdater, "formUpdater");
        this.items = actorNameModelArrayList;
        this.formUpdater = formUpdater;
        this.title = title;
        this.selectedValue = preSelected;
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Reached only for positions below getItemCount, so a null list is never indexed here.
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        FormItem dataItem = (FormItem) obj;

        // Each item is cast to FilterOption to read its key, so every element must be a
        // FilterOption or binding throws ClassCastException.
        if (StringUtils.equalsText(((FilterOption) dataItem).key,
                selectedValue,false)) {
                ((ImageView) holder.itemView.findViewById(R.id.melraNoTickIV)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.itemView.findViewById(R.id.melraNoTickIV)).setVisibility(View.GONE);
        }

        // Values that are not valid color strings leave the card color unchanged.
        try {
            ((CardView) holder.itemView.findViewById(R.id.melraNoCardCV)).setCardBackgroundColor(Color.parseColor(dataItem.value));
        } catch (Exception e) {
        }

        ((CardView) holder.itemView.findViewById(R.id.melraNoCardCV)).setOnClickListener(new ClickDispatcher(2, this, dataItem));
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; attaching
        // here would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_requirement_color_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new ColorViewHolder(view);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return items != null ? items.size() : 0;
    }

}
