/*
 * Binds a signature-capture layout to the SignatureFormBinding base. mapBindings fills a
 * seven-slot view array through idIndexMap. The private constructor passes the SignatureView, the
 * submit button and the clear text view to the base, clears the root layout's tag and registers
 * itself on the root view. No data variables are kept, so the remaining methods only move one
 * dirty flag between set and cleared, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.customviews.SignatureView;

public final class SignatureBinding extends SignatureFormBinding {

    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1L;

    static {
        // Slots 1, 3 and 6 (card, hint, space) are collected but not handed to the base. Slot 0
        // has no id entry and is read as the root layout.
        idIndexMap = new SparseIntArray();
        ((SparseIntArray) idIndexMap).put(R.id.card_view, 1);
        ((SparseIntArray) idIndexMap).put(R.id.signature_view, 2);
        ((SparseIntArray) idIndexMap).put(R.id.txtHint, 3);
        ((SparseIntArray) idIndexMap).put(R.id.txtClear, 4);
        ((SparseIntArray) idIndexMap).put(R.id.submit, 5);
        ((SparseIntArray) idIndexMap).put(R.id.space, 6);
    }

    public SignatureBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
            view, 7, null, idIndexMap));
    }

    /**
     * Each cast must match the widget placed at that id. For example, txtClear maps to slot 4 and
     * must be a MaterialTextView.
     */
    private SignatureBinding(DataBindingComponent bindingComponent, View view, Object[] lIdIndexMap) {
        super(bindingComponent,
            view,
            (SignatureView) lIdIndexMap[2],
            (MaterialButton) lIdIndexMap[5],
            (MaterialTextView) lIdIndexMap[4]);
        ((ConstraintLayout) lIdIndexMap[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Answers true for any variable id while storing nothing, so a caller setting a variable
        // sees success but no view changes.
        return true;
    }

    @Override
    public final void executeBindings() {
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
            // Sets the flag to 1 so hasPendingBindings turns true until the scheduled rebind runs
            // executeBindings.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
