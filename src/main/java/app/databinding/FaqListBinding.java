/*
 * Binds a layout made of a pull-to-refresh container around a list, with no binding expressions.
 * The constructor maps two views, passes the root refresh layout and the list to the base class,
 * and schedules one rebind. executeBindings then just clears the flag, so hasPendingBindings is
 * true only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.droom.eco.R;

public final class FaqListBinding extends RefreshListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is found by this id and stored at slot 1; slot 0 is the root refresh layout.
        sViewsWithIds.put(R.id.rv_faq, 1);
    }

    public long mDirtyFlags = -1;

    public FaqListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private FaqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root's plain tag after mapping and tags it under R.id.dataBinding so the
        // binding can be retrieved from the view.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is a single dirty bit because the layout has no variables or observed
                // fields.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
