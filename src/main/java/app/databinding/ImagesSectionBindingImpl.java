/*
 * Binds the images section card without any variables. The constructor maps eight ids plus the
 * root into nine slots, passes five of the views to ComponentListBinding, clears the root card's
 * tag and stores itself under the dataBinding tag. With no expressions to bind, executeBindings
 * only clears the dirty bit, so hasPendingBindings is true from construction until that first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class ImagesSectionBindingImpl extends ComponentListBinding {

    /**
     * Slot 0 is the root CardView and ids 1 to 8 fill the rest; only slots 1, 3, 6, 7 and 8 are
     * passed to the superclass constructor.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.item_container, 1);
        sViewIds.put(in.droom.eco.R.id.layout_title, 2);
        sViewIds.put(in.droom.eco.R.id.screen_title, 3);
        sViewIds.put(in.droom.eco.R.id.img_arrow, 4);
        sViewIds.put(in.droom.eco.R.id.shadow_view, 5);
        sViewIds.put(in.droom.eco.R.id.content_layout, 6);
        sViewIds.put(in.droom.eco.R.id.tv_photos_status, 7);
        sViewIds.put(in.droom.eco.R.id.images, 8);
    }

    public ImagesSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root plus the eight mapped ids, which gives the indexes 0 to 8 that
        // the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private ImagesSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (in.droom.eco.customviews.RobotoMediumTextView) bindings[3]
            , (in.droom.eco.customviews.RobotoLightTextView) bindings[7]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Sets bit 0x1 and requests a rebind; the pass that follows does no view work.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever the id, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false after this call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
