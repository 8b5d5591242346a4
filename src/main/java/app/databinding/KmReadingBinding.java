/*
 * Binds a layout with a title, a text input for the reading and a submit button, and holds no
 * variables, so a binding pass only clears its pending flags. The public constructor maps the view
 * tree into six slots, hands the input and the button to the superclass, tags the root with this
 * binding and calls invalidateAll, whose requestRebind leads to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import in.droom.eco.R;

public final class KmReadingBinding extends EditButtonBinding {

    /**
     * Maps layout view ids to slots 1 to 5 of the bindings array; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.km_reading_title, 1);
        sViewsWithIds.put(R.id.km_reading_layout, 2);
        sViewsWithIds.put(R.id.km_reading, 3);
        sViewsWithIds.put(R.id.submit_layout, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    public KmReadingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root at 0 plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private KmReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextInputEditText) bindings[3]
                , (Button) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough to keep hasPendingBindings true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value, since this layout binds
        // no expressions.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, so a change made during a pass sets new bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
