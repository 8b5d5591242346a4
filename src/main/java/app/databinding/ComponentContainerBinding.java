package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import in.droom.eco.R;

/**
 * Card container binding with no variables; the card is the root, at index 0.
 */
public final class ComponentContainerBinding extends ComponentCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 is the inner container the components are added to.
        sViewsWithIds.put(R.id.component_container, 1);
    }

    public long mDirtyFlags = -1;

    public ComponentContainerBinding(c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.R0(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private ComponentContainerBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        P0();
    }

    @Override
    public final void P0() {
        synchronized(this) {
                // A single flag; binding has no expressions, so it only needs clearing.
                mDirtyFlags = 0x1L;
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
