/*
 * Concrete binding for the seller-location form. It maps ten view slots by id and passes four of
 * them to the base class. With no variables, the rebind cycle only sets and clears a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import in.droom.eco.customviews.LabelledSpinner;

public final class SellerLocationBindingImpl extends SellerLocationBinding {
    public SellerLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 9 come from sViewIds. The question text, both radio
        // buttons, the spinner image and the submit layout are mapped but not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private SellerLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] np) {
        // Arguments follow the base constructor's order: root, then submit button (slot 9), radio
        // group (2), drop-off group (7) and spinner (5), then the binding component.
        super(root, (Button) np[9],
            (RadioGroup) np[2],
            (Group) np[7],
            (LabelledSpinner) np[5],
            bindingComponent
        );
        ((ConstraintLayout) np[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }
    
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.txt_question, 1);
        sViewIds.put(in.droom.eco.R.id.radioGroup, 2);
        sViewIds.put(in.droom.eco.R.id.fulfillment_centre_btn, 3);
        sViewIds.put(in.droom.eco.R.id.seller_location_btn, 4);
        sViewIds.put(in.droom.eco.R.id.spinnerFulfillmentCentre, 5);
        sViewIds.put(in.droom.eco.R.id.imgViewForSpinner, 6);
        sViewIds.put(in.droom.eco.R.id.drop_off_location_group, 7);
        sViewIds.put(in.droom.eco.R.id.submit_layout, 8);
        sViewIds.put(in.droom.eco.R.id.submit, 9);
    }
    
    public long mDirtyFlags = -1L;
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts as -1 from its initializer, but the constructor's call here
            // narrows it to this single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for every id while storing nothing.
        return variableSet;
    }
}
