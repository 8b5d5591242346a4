/*
 * Tracks a single status value for the row label through a long of dirty bits. setStatus and
 * setVariable store the status and set bit 0x1. invalidateAll resets the flags to 0x2. Both
 * schedule a rebind. executeBindings zeroes the flags, so hasPendingBindings reports false after
 * every pass until the next change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of adapter_inspection_request_subtitle, the status label of an inspection request row:
 * the root text view is the label, and the status code is its only variable (id 18). The layout
 * binds no expression to it, so a pass only clears the dirty flags.
 */
public final class AdapterInspectionRequestSubtitleBinding extends StatusBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public AdapterInspectionRequestSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot: index 0 is the root text view, handed to the base as labelText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdapterInspectionRequestSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[0]);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (18 == variableId) {
            setStatus((Integer) variable);
            return true;
        }
        return false;
    }

    public void setStatus(Integer status) {
        // Writes the status field declared on the base before marking it dirty, so the next pass
        // would see the new value.
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
