/*
 * Connects the views of a tutorial card layout to SimpleCardBinding through the same steps as the
 * other bindings: mapBindings fills a 6-slot array using the id-to-index map, and the private
 * constructor casts four of those slots and passes them on. The constructor then tags the root
 * with this binding and requests a rebind. mDirtyFlags is the only state the lifecycle methods
 * share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.R;

public final class TutorialCardBinding extends SimpleCardBinding {
    /**
     * Indexes 1 to 5 into the bindings array. Slot 0 is left out and is the entry cast to
     * LinearLayout and passed as the third constructor argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.content_image, 4);
        sViewsWithIds.put(R.id.tutorial_text, 5);
    }
    public long mDirtyFlags = -1L;

    public TutorialCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 6 covers slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TutorialCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the inflation tag on the root-level LinearLayout, the view in slot 0.
        this.contentLayout.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so this only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
