/*
 * Binds a certificates screen whose titles, lists and submit button are found by id but never
 * updated: there are no variables or observed fields, so executeBindings only clears the dirty
 * flags. The views come to the constructor as an array of 10 slots, and only slot 0, the scroll
 * container, is used here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CertificatesBinding extends PlainBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their slots in the bindings array
    static {
        viewIds.put(in.droom.eco.R.id.registration_certificate_title, 1);
        viewIds.put(in.droom.eco.R.id.rv_registration_certificate, 2);
        viewIds.put(in.droom.eco.R.id.puc_certificate_title, 3);
        viewIds.put(in.droom.eco.R.id.rv_puc_certificate, 4);
        viewIds.put(in.droom.eco.R.id.insurance_certificate_title, 5);
        viewIds.put(in.droom.eco.R.id.rv_insurance_certificate, 6);
        viewIds.put(in.droom.eco.R.id.noc_title, 7);
        viewIds.put(in.droom.eco.R.id.rv_noc, 8);
        viewIds.put(in.droom.eco.R.id.submit, 9);
    }

    public CertificatesBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private CertificatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Set to -1, then narrowed to bit 1 by invalidateAll, so hasPendingBindings stays true
        // until the first executeBindings.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No bound values, so a pass only records that nothing is pending.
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
        // No LiveData or observable is registered, so no change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while ignoring the value.
        return true;
    }
}
