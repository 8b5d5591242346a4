/*
 * Concrete binding for the indemnity form. The public constructor maps the inflated view tree into
 * five slots by view id, and the private one picks the list and the submit button out of those
 * slots. This layout binds no variables or expressions, so the rebind cycle only raises and clears
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class IndemnityFormBindingImpl extends IndemnityFormBinding {
    public IndemnityFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a five-slot array: slot 0 is the root, and slots 1 to 4
        // are filled through sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private IndemnityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] np) {
        super(bindingComponent, root, (RecyclerView) np[2]
        , (MaterialButton) np[4]
        );
        ((NestedScrollView) np[0]).setTag(null);
        // Stores this binding on the root, so a later lookup of the same view returns this object
        // instead of binding it again.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }
    
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.indemnity_form_title, 1);
        sViewIds.put(in.droom.eco.R.id.rv_indemnity_form, 2);
        sViewIds.put(in.droom.eco.R.id.image, 3);
        sViewIds.put(in.droom.eco.R.id.submit, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to compute; hasPendingBindings stays true
            // until executeBindings clears it.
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
        return variableSet;
    }
}
