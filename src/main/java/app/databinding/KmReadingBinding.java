package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.textfield.TextInputEditText;

import in.droom.eco.R;

/**
 * Binding for the kilometre reading form. It has no variables and no observed LiveData, so after
 * the first pass there is nothing to rebind.
 */
public final class KmReadingBinding extends EditButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.km_reading_title, 1);
        sViewsWithIds.put(R.id.km_reading_layout, 2);
        sViewsWithIds.put(R.id.km_reading, 3);
        sViewsWithIds.put(R.id.submit_layout, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    public KmReadingBinding(c_2 bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.R0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private KmReadingBinding(c_2 bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 are the input field and the submit button. The title and layout slots are
        // looked up but not kept.
        super(bindingComponent, root
                , (TextInputEditText) bindings[3]
                , (Button) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        P0();
    }
    @Override
    public final void P0() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        U0();
    }

    @Override
    public final boolean N0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean S0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean X0(int variableId, Object variable) {
        // Returns true for every id even though no variable is stored.
        return true;
    }

    @Override
    public final void K0() {
        // Only clears the flags; this layout has no binding expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
