package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.droom.eco.R;

/**
 * Refresh-list binding with no variables; all its views come straight from the layout.
 */
public final class FaqListBinding extends RefreshListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 in the mapped view array is the list; index 0 is the root refresh layout.
        sViewsWithIds.put(R.id.rv_faq, 1);
    }

    public long mDirtyFlags = -1;

    public FaqListBinding(c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.R0(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private FaqListBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        P0();
    }

    @Override
    public final void P0() {
        synchronized(this) {
                // A single flag; binding has no expressions, so it only needs clearing.
                mDirtyFlags = 1L;
        }
        U0();
    }

    @Override
    public final boolean N0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean X0(int variableId, Object variable) {
        // Accepts every variable id, though none is stored.
        return true;
    }

    @Override
    public final boolean S0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void K0() {
        // Nothing to bind; the pass just clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
