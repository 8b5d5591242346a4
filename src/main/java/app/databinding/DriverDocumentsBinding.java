/*
 * Wraps a driver-documents form: the constructor takes the driver name, dl number and registration
 * number inputs, the dl and rc photo lists and the submit button from a 12-slot view array and
 * passes them to EditFormBinding. It has no variables and observes nothing, so a binding pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DriverDocumentsBinding extends EditFormBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their slots in the bindings array
    static {
        viewIds.put(in.droom.eco.R.id.driver_name_layout, 1);
        viewIds.put(in.droom.eco.R.id.driver_name, 2);
        viewIds.put(in.droom.eco.R.id.dl_number_layout, 3);
        viewIds.put(in.droom.eco.R.id.dl_number, 4);
        viewIds.put(in.droom.eco.R.id.dl_image_text, 5);
        viewIds.put(in.droom.eco.R.id.dl_photo, 6);
        viewIds.put(in.droom.eco.R.id.rc_number_layout, 7);
        viewIds.put(in.droom.eco.R.id.registration_number, 8);
        viewIds.put(in.droom.eco.R.id.rc_status_text, 9);
        viewIds.put(in.droom.eco.R.id.rc_photo, 10);
        viewIds.put(in.droom.eco.R.id.submit, 11);
    }

    public DriverDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 and the eleven ids above; the layouts and texts in slots 1, 3,
        // 5, 7 and 9 are looked up but not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private DriverDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows EditFormBinding's constructor, not slot order: dl number (4), dl
        // photo list (6), driver name (2), rc photo list (10), registration number (8), submit
        // (11).
        super(bindingComponent, root, (TextInputEditText) bindings[4], (RecyclerView) bindings[6], (TextInputEditText) bindings[2], (RecyclerView) bindings[10], (TextInputEditText) bindings[8], (MaterialButton) bindings[11]);
        // All bits set, then narrowed to bit 1 by invalidateAll so a first pass is still pending.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Queues a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id reports as accepted and is otherwise ignored.
        return true;
    }
}
