/*
 * Binds a ServiceListEntity and a ServiceChildAdapter to a list row holding a card, two texts and
 * an icon. setVariable stores either value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the pending bits under the lock. When the item or a full
 * rebind is pending, it colours the card from the item's colour code, fills both texts and picks
 * dark or white text. A click on the card reaches onPositionClick, which hands the current item to
 * the adapter's itemClick.
 */
package app.databinding;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ui.click.PositionClickListener;
import html.HtmlText;
import in.droom.eco.R;
import in.droom.eco.model.ServiceListEntity;
import servicelist.ServiceChildAdapter;
import textbinding.TextBinder;

public final class ServiceListItemBinding2 extends ServiceListItemBinding implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the service_icon view into slot 3 of the array that mapBindings returns, where the
        // constructor casts it to AppCompatImageView.
        sViewsWithIds.put(R.id.service_icon, 3);
    }
    // dirty flags: 1 = item, 2 = actions, 4 = rebind all
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final PositionClickListener clickListener;

    public ServiceListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots, indices 0 to 3: slot 0 is the card and slots 1 to 3 are passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ServiceListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the row's view.
        root.setTag(R.id.dataBinding, this);
        // This binding is the listener's callback, so a click on the card ends in onPositionClick.
        clickListener = new PositionClickListener(this, 1);
        // Sets bit 4, so the first binding pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone passes both the 0x4 and the 0x5 tests in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 14 is the item and id 2 is the actions adapter; any other id returns false so the
        // caller knows this binding does not hold it. Setting the actions only sets bit 2, which
        // executeBindings never tests, so no view is rewritten; the adapter is read when a click
        // happens.
        if (14 == variableId) {
            this.item = (ServiceListEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            if (2 != variableId) {
                return false;
            }
            this.actions = (ServiceChildAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable during this pass sets fresh
            // bits and queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceListEntity item = this.item;
        String itemColor_code = null;
        String itemName;
        int colorCodeInt = 0;
        Spanned servicesCount = null;
        int whiteColor;

        // 0x5 is the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0L) {
                int itemOrder_count;
                if (item != null) {
                    itemOrder_count = item.getOrder_count();
                    itemName = item.getName();
                    itemColor_code = item.getColor_code();
                }
                else {
                    itemName = null;
                    itemOrder_count = 0;
                }

                // A null item gives a count of 0, so the title still shows the formatted string
                // with 0 in it.
                String stringItemOrder_count = titleText.getResources().getString(R.string.pending_orders_count, Integer.valueOf(itemOrder_count));
                // Color.parseColor throws on a null or malformed string, so a null item or a null
                // or malformed colour code leaves the default colour.
                try {
                    colorCodeInt = Color.parseColor(itemColor_code);
                } catch (RuntimeException e) {
                    colorCodeInt = 0;
                }
                // The match ignores case, so "#ffffff" counts as white and gets the dark text
                // colour, while "#FFFFFFFF" does not match and keeps white text.
                boolean colorCodeEqualsIgnoreCaseFFFFFF;
                if (itemColor_code != null) {
                    colorCodeEqualsIgnoreCaseFFFFFF = itemColor_code.equalsIgnoreCase("#FFFFFF");
                }
                else {
                    colorCodeEqualsIgnoreCaseFFFFFF = false;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    if (colorCodeEqualsIgnoreCaseFFFFFF) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The formatted count is parsed as HTML, so any markup in the string resource is
                // rendered as spans; API 24 and above go through HtmlText with flag 0.
                Spanned spanned = Build.VERSION.SDK_INT >= 24 ? HtmlText.fromHtml(stringItemOrder_count, 0) :
                        Html.fromHtml(stringItemOrder_count);
                // dark text on a white card, white text otherwise
                whiteColor = Color.parseColor(colorCodeEqualsIgnoreCaseFFFFFF ? "#30343e" : "#FFFFFF");
                servicesCount = spanned;
        }
        else {
            // Neither value is read in this case, because the view writes under the same 0x5 test
            // are skipped.
            itemName = null;
            whiteColor = 0;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The click listener is attached only on the full rebind, because it reads item
            // itself when clicked.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // A colour code that fails to parse leaves 0, which is a fully transparent card
            // background.
            this.cardView.setCardBackgroundColor(colorCodeInt);
            TextBinder.setText(this.titleText, servicesCount);
            this.titleText.setTextColor(whiteColor);
            TextBinder.setText(this.subtitleText, itemName);
            this.subtitleText.setTextColor(whiteColor);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // Both fields are read at click time, so the latest setVariable values apply. With no
        // adapter the click is ignored; a null item is passed on as it is.
        ServiceListEntity item = this.item;
        ServiceChildAdapter actions = this.actions;

        boolean actionsNotNull_ = (actions) != (null);
        if (actionsNotNull_) {
            actions.itemClick(item);
        }
    }
}
