/*
 * Concrete binding for the buyer feedback layout. It finds the inflated views by slot, passes the
 * radio group, reason spinner, reason group and submit button up to BuyerFeedbackBinding, and tags
 * the root with itself. The layout has no bound expressions, so the dirty flag only records that a
 * rebind was requested, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;

public final class BuyerFeedbackBindingImpl extends BuyerFeedbackBinding {
    /**
     * Maps layout view ids to slots 1 to 9 of the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_question, 1);
        viewIds.put(R.id.radioGroup, 2);
        viewIds.put(R.id.yesRadioBtn, 3);
        viewIds.put(R.id.noRadioBtn, 4);
        viewIds.put(R.id.spinnerReason, 5);
        viewIds.put(R.id.imgViewForSpinner, 6);
        viewIds.put(R.id.buyer_feedback_group, 7);
        viewIds.put(R.id.submit_layout, 8);
        viewIds.put(R.id.submit, 9);
    }

    public BuyerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private BuyerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (Button) bindings[9], (RadioGroup) bindings[2], (Group) bindings[7],
                (LabelledSpinner) bindings[5], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding(root) return this
        // binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {

            // There is nothing to bind, so clearing the flags is all that is needed for
            // hasPendingBindings to report false.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldObj, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
