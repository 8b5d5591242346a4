/*
 * Binds the camera capture layout without any variables. The constructor looks up five views by id
 * through sViewIds and mapBindings, passes them and the root to CameraBinding, and stores itself
 * as the root's dataBinding tag. Because no expressions are bound, executeBindings only clears the
 * single dirty bit that invalidateAll sets, and hasPendingBindings reports whether that bit is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class CameraCaptureBindingImpl extends CameraBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout, so the ids start at 1.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.view_finder, 1);
        sViewIds.put(in.droom.eco.R.id.square_overlay, 2);
        sViewIds.put(in.droom.eco.R.id.flashlight, 3);
        sViewIds.put(in.droom.eco.R.id.camera_capture_button, 4);
        sViewIds.put(in.droom.eco.R.id.info_text, 5);
    }

    public CameraCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root plus the five mapped ids, which gives the indexes 0 to 5
        // that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private CameraCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (in.droom.eco.image_processing.SquareOverlay) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.root.setTag(null);
        // Storing the binding under the dataBinding key lets code holding only the root view get
        // this binding back.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings pass runs.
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
        // Returns true for every id although nothing is stored, so no variable set on this binding
        // is ever reported as unknown.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the bit and makes hasPendingBindings
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
