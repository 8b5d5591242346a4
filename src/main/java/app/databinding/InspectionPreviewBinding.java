/*
 * Binds an inspection preview list: the RecyclerView shows the view model's buckets LiveData
 * through BindingAdapters.bindItems, and the preview and finish buttons are only handed to
 * InspectionListBinding. Setting the view model (variable 24) or a new buckets value marks a bit
 * in dirtyFlags and requests a rebind; executeBindings then re-registers the LiveData in local
 * field 0 and rebinds the list, so later LiveData updates reach onChangeBuckets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.inspection.InspectionViewModel;

import java.util.ArrayList;

import adapters.BindingAdapters;

public final class InspectionPreviewBinding extends InspectionListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their slots in the bindings array
    static {
        viewIds.put(in.droom.eco.R.id.btn_preview, 2);
        viewIds.put(in.droom.eco.R.id.btn_finish, 3);
    }

    public InspectionPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the list at 1, then the preview and finish buttons at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private InspectionPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in InspectionListBinding's constructor order: finish button, preview button,
        // list.
        super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.list.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ArrayList<InspectionBucket> arrayList = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InspectionViewModel viewmodel = this.mViewModel;
        // Mask 7 = bits 1, 2 and 4; e.g. a new buckets value sets 1, so 1 & 7 = 1 and the list is
        // rebound.
        long dirtyVar = dirtyFlags & 7;
        if (dirtyVar != 0) {
            androidx.lifecycle.LiveData<ArrayList<InspectionBucket>> buckets = viewmodel != null ? viewmodel.buckets : null;
            // Swaps the observed LiveData when the view model changes; a null view model
            // unregisters it.
            updateLiveDataRegistration(0, buckets);
            // A null view model or LiveData hands null to bindItems.
            if (buckets != null) {
                arrayList = buckets.getValue();
            }
        }
        if (dirtyVar != 0) {
            BindingAdapters.bindItems(this.list, arrayList);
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
            // Bit 4 makes the first pass match mask 7, which attaches the LiveData and fills the
            // list.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the buckets LiveData, is observed.
        return onChangeBuckets((LiveData) object, index);
    }

    private boolean onChangeBuckets(LiveData<ArrayList<InspectionBucket>> buckets, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after marking bit 1 lets the framework schedule a rebind.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // app.databinding.InspectionListBinding
    public final void setViewModel(InspectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 24, the view model, is accepted; other ids return false.
        if (24 != variableId) {
            return false;
        }
        setViewModel((InspectionViewModel) variable);
        return true;
    }
}
