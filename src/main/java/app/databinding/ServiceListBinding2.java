/*
 * Binds a layout that has no binding expressions. It locates the root ConstraintLayout at slot 0,
 * a text view at 1 and the service RecyclerView at 2, passes the list to the superclass and does
 * no work on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;

public final class ServiceListBinding2 extends RecyclerListBinding3 {

    /**
     * Both views here are looked up by ID; only the root at slot 0 is found by its tag, which the
     * constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtSelectCategory, 1);
        sViewsWithIds.put(R.id.service_list, 2);
    }

    public long mDirtyFlags = -1L;
    public ServiceListBinding2(@NonNull DataBindingComponent arg0, @NonNull View arg1) {
        this(arg0, arg1, ViewDataBinding.mapBindings(arg0, arg1, 3, null, sViewsWithIds));
    }

    private ServiceListBinding2(DataBindingComponent arg0, View arg1, Object[] arg2) {
        super(arg0, arg1, (RecyclerView) arg2[2]);
        ((ConstraintLayout)arg2[0]).setTag(null);
        arg1.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every ID without storing the value, so callers are told any variable
        // was accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect; it makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
