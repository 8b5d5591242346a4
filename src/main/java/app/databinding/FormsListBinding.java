/*
 * Binds a layout of four RecyclerView lists, each under its own title view, plus a submit button,
 * to the RecyclerListBinding2 base, with no data variables. The public constructor has mapBindings
 * collect the views into a ten-slot array using idIndexMap. The private constructor passes the
 * lists and button to the base, clears the root's tag and registers itself on the root view. The
 * other methods only move dirtyFlags between set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.R;

public final class FormsListBinding extends RecyclerListBinding2 {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1L;

    static {
        // Each entry links a view id to its slot in the binding array. Slots 1, 3, 5 and 7 hold
        // the title views, which are collected but never passed to the base. Slot 0 has no id
        // entry.
        idIndexMap = new SparseIntArray();
        ((SparseIntArray) idIndexMap).put(R.id.form_29_title, 1);
        ((SparseIntArray) idIndexMap).put(R.id.rv_form_29, 2);
        ((SparseIntArray) idIndexMap).put(R.id.form_30_part_1_title, 3);
        ((SparseIntArray) idIndexMap).put(R.id.rv_form_30_part_1, 4);
        ((SparseIntArray) idIndexMap).put(R.id.form_30_part_2_title, 5);
        ((SparseIntArray) idIndexMap).put(R.id.rv_form_30_part_2, 6);
        ((SparseIntArray) idIndexMap).put(R.id.noc_loan_completed_title, 7);
        ((SparseIntArray) idIndexMap).put(R.id.rv_noc_loan_completed, 8);
        ((SparseIntArray) idIndexMap).put(R.id.submit, 9);
    }

    public FormsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idIndexMap));
    }

    private FormsListBinding(DataBindingComponent bindingComponent, View view, Object[] lIdIndexMap) {
                // Slot numbers come from idIndexMap: rv_form_29 maps to 2, so lIdIndexMap[2]
                // becomes the first list argument. A view of another type in a cast slot throws
                // ClassCastException during construction.
                super(bindingComponent, view,
                    (RecyclerView) lIdIndexMap[2],
                    (RecyclerView) lIdIndexMap[4],
                    (RecyclerView) lIdIndexMap[6],
                    (RecyclerView) lIdIndexMap[8],
                    (MaterialButton) lIdIndexMap[9]);
        ((NestedScrollView) lIdIndexMap[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Runs last, after the views are stored and the instance is registered on its root, and
        // leaves dirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, since no variables are bound.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
