/*
 * Wraps an inspection-images screen: the constructor takes the done button, back and background
 * images, quantity input, spinner, scroll view, header text and the image status and description
 * texts from a 10-slot view array and hands them to SpinnerFormBinding. It declares no variables
 * and observes nothing, so each binding pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.customviews.RobotoRegularTextView;

public final class InspectionImagesBinding extends SpinnerFormBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their slots in the bindings array
    static {
        viewIds.put(in.droom.eco.R.id.header_back, 1);
        viewIds.put(in.droom.eco.R.id.tv_header, 2);
        viewIds.put(in.droom.eco.R.id.img_bg, 3);
        viewIds.put(in.droom.eco.R.id.spinner_atp_meter, 4);
        viewIds.put(in.droom.eco.R.id.quantity, 5);
        viewIds.put(in.droom.eco.R.id.tv_img_status, 6);
        viewIds.put(in.droom.eco.R.id.tv_img_desc, 7);
        viewIds.put(in.droom.eco.R.id.rv_inspection_images, 8);
        viewIds.put(in.droom.eco.R.id.btn_done, 9);
    }

    public InspectionImagesBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root scroll view at 0 plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private InspectionImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SpinnerFormBinding's constructor order: slots 9, 1, 3, 5, 4, 0, 2, 7,
        // 6; slot 8, the image list, is looked up but not passed.
        super(bindingComponent, root, (RobotoMediumButton) bindings[9], (ImageView) bindings[1], (ImageView) bindings[3], (RobotoRegularEditTextView) bindings[5], (LabelledSpinner) bindings[4], (NestedScrollView) bindings[0], (RobotoMediumTextView) bindings[2], (RobotoRegularTextView) bindings[7], (RobotoRegularTextView) bindings[6]);
        // All bits set, then narrowed to bit 1 by invalidateAll so a first pass is still pending.
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending bit.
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted; the value is ignored.
        return true;
    }
}
