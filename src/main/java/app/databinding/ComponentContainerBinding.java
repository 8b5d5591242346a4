/*
 * Binds a card layout that has no binding expressions. The constructor maps the layout's views,
 * passes the root card to the base class and schedules one rebind. After that, executeBindings
 * only clears the dirty flag, so hasPendingBindings reports true from construction until that
 * first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.droom.eco.R;

public final class ComponentContainerBinding extends ComponentCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id gets slot 1 in the mapped array; slot 0 is the root card.
        sViewsWithIds.put(R.id.component_container, 1);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1;

    public ComponentContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private ComponentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
