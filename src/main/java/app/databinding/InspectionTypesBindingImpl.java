/*
 * Concrete binding for the inspection-types layout. It maps three view slots and hands the list in
 * slot 2 to the base class. With no variables or expressions, the rebind cycle only sets and
 * clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class InspectionTypesBindingImpl extends InspectionTypesBinding {
    public InspectionTypesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and slots 1 and 2 are filled through sViewIds; the header in slot 1
        // is not kept as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private InspectionTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] np) {
        super(bindingComponent, root, (RecyclerView) np[2]
        );
        ((RelativeLayout) np[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }
    
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.tv_header, 1);
        sViewIds.put(in.droom.eco.R.id.rv_inspection_types, 2);
    }
    
    public long mDirtyFlags = -1L;
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id without storing anything, because this binding holds no
        // variables.
        return variableSet;
    }
}
