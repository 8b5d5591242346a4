/*
 * Wraps a miles summary screen: the constructor takes the redeem button, the summary list and the
 * available and unavailable miles texts from a 7-slot view array and passes them to
 * ListActionBinding. No values are bound or observed, so executeBindings only clears the pending
 * bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.customviews.RobotoRegularButton;
import in.droom.eco.customviews.RobotoRegularTextView;

public final class MilesSummaryBinding extends ListActionBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their slots in the bindings array
    static {
        viewIds.put(in.droom.eco.R.id.layout_miles_avail, 1);
        viewIds.put(in.droom.eco.R.id.tv_miles_avail_label, 2);
        viewIds.put(in.droom.eco.R.id.tv_miles_avail, 3);
        viewIds.put(in.droom.eco.R.id.btn_redeem, 4);
        viewIds.put(in.droom.eco.R.id.rv_miles_summary, 5);
        viewIds.put(in.droom.eco.R.id.tv_miles_unavail, 6);
    }

    public MilesSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root LinearLayout at 0 plus the six ids above; the layout and label in
        // slots 1 and 2 are looked up but not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private MilesSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ListActionBinding's constructor: slots 4, 5, 3, 6.
        super(bindingComponent, root, (RobotoRegularButton) bindings[4], (RecyclerView) bindings[5], (RobotoRegularTextView) bindings[3], (RobotoRegularTextView) bindings[6]);
        // All bits set, then narrowed to bit 1 by invalidateAll.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id counts as accepted; the value is dropped.
        return true;
    }
}
