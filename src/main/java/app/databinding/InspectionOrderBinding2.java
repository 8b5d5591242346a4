/*
 * Binds an inspection-order screen. A view model supplies observed loading and title LiveData plus
 * an order entity, and a separate order variable drives the title text. Setters and LiveData
 * callbacks OR bits into mDirtyFlags under the instance lock and then ask for a rebind: 0x1 is
 * loading, 0x2 is the title LiveData, 0x4 is the order, 0x8 is the view model and 0x10 is a full
 * rebind. executeBindings snapshots and clears those bits, reads only what the set bits need, and
 * writes a view only when a mask covering its inputs matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.model.InspectionRequestOrderEntity;
import app.upload.AppUtils;

public final class InspectionOrderBinding2 extends InspectionOrderBinding {
    public InspectionOrderBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root, slots 1 to 4 are the tagged views that carry expressions,
        // and slots 5 to 9 come from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private InspectionOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[8], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        // Clearing the binding tags on the bound views keeps them from being matched again. Slot 1
        // is kept as mContainer because its visibility is bound.
        this.titleText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mContainer = (FrameLayout) bindings[1];
        this.mContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }
    
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.appbar, 5);
        sViewIds.put(in.droom.eco.R.id.collapsing_bar, 6);
        sViewIds.put(in.droom.eco.R.id.toolbar, 7);
        sViewIds.put(in.droom.eco.R.id.back, 8);
        sViewIds.put(in.droom.eco.R.id.nav_host, 9);
    }
    
    public long mDirtyFlags = -1L;
    public final FrameLayout mContainer;
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so the first
            // pass writes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings: 0 is
        // viewModel.isLoading and 1 is viewModel.titleText. Any other id reports no change.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        case 1:
            return onChangeViewModelTitleText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(LiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;
        // viewModel
        InspectionViewModel viewModel = mViewModel;
        // viewModel.isLoading.getValue()
        Boolean viewModelIsLoadingD = null;
        boolean viewModelIsLoadingDouterAfalseinnerAfalse = false;
        androidx.lifecycle.LiveData<String> viewModelTitleText = null;
        // viewModel.titleText.getValue()
        String viewModelTitleTextD = null;
        int innerAVISIBLEVISIBLEGONE = 0;
        // order
        InspectionRequestOrderEntity order = mOrder;
        String orderIdText = null;
        
        // 27 is 0x1|0x2|0x8|0x10, so the view-model reads below are skipped when only the order
        // variable changed.
        if ((dirtyFlags & 27L) != 0) {
            
            if ((dirtyFlags & 25L) != 0) {
                
                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                    
                    // Registers this LiveData under local field id 0, so its later changes arrive
                    // in onFieldChange and set 0x1.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingD = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
                    
                    // A missing view model, a missing LiveData and a null value all count as not
                    // loading, so the container ends up VISIBLE.
                    viewModelIsLoadingDouterAfalseinnerAfalse = ((viewModelIsLoadingD) == (null)) ? (false) : (viewModelIsLoadingD);
                if((dirtyFlags & 25L) != 0) {
                    if(viewModelIsLoadingDouterAfalseinnerAfalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    
                    // the container is hidden while loading
                    innerAVISIBLEVISIBLEGONE = ((viewModelIsLoadingDouterAfalseinnerAfalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 24 is 0x8|0x10. The subtitle is recomputed only when the view model is set or on a
            // full rebind, because viewModel.order is not observed.
            if ((dirtyFlags & 24L) != 0) {
                // The subtitle reads the order held by the view model, not the mOrder variable
                // that the title uses.
                InspectionRequestOrderEntity viewModelOrder = (viewModel != null) ? viewModel.order : null;
                String ecoOrderId = (viewModelOrder != null) ? viewModelOrder.getEco_order_id() : null;
                // ecoOrderId is null when either the view model or its order is null, and it is
                // still passed to the format string.
                orderIdText = String.format(this.subtitleText.getResources().getString(in.droom.eco.R.string.order_id_format), ecoOrderId);
            }
            if ((dirtyFlags & 26L) != 0) {
                
                    // read viewModel.titleText
                    viewModelTitleText = (viewModel != null) ? viewModel.titleText : null;
                    
                    // Local field id 1 tracks titleText; its changes set 0x2 and refresh
                    // statusText.
                    updateLiveDataRegistration(1, viewModelTitleText);
                    
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextD = (viewModelTitleText != null) ? viewModelTitleText.getValue() : null;
            }
        }
        // Mask 20 is order (0x4) or full rebind; a null order shows the default title.
        if ((dirtyFlags & 20L) != 0) {
            TextView textView = this.titleText;
            // An empty parent service falls back to the same vehicle_observation resource as a
            // null order. Otherwise the text is "Vehicle " followed by the formatted service name.
            if (order == null || AppUtils.isNullOrEmpty(order.getParent_service())) {
                textView.setText(in.droom.eco.R.string.vehicle_observation);
            } else {
                textView.setText("Vehicle " + AppUtils.formatServiceName(order.getParent_service()));
            }
        }
        if ((dirtyFlags & 25L) != 0) {
            // Mask 25 is the same mask under which the visibility value was computed, so the value
            // written here is always the one just derived.
            this.mContainer.setVisibility(innerAVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 24L) != 0) {
            n4.b_2.a(this.subtitleText, orderIdText);
        }
        if ((dirtyFlags & 26L) != 0) {
            // The status text is the current value of viewModel.titleText, which is null when
            // there is no view model or no value.
            n4.b_2.a(this.statusText, viewModelTitleTextD);
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 16 and 24 are the same ones the setters pass to notifyPropertyChanged. Any other
            // id returns false, so the caller knows the variable was not taken.
            if (16 == variableId) {
                setOrder((InspectionRequestOrderEntity) variable);
            }
            else if (24 == variableId) {
                setViewModel((InspectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    
    @Override
    public final void setOrder(InspectionRequestOrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x4 falls only under mask 20, so a new order updates the title text and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setViewModel(InspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 27, 25, 24 and 26, so a new view model re-registers both LiveData
            // and rewrites the container, subtitle and status.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
