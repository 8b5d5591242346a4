/*
 * Binds a vehicle details screen: the order's make goes into the title view, its model into the
 * description view, and a LiveData Integer from the view model is passed with the action button to
 * y_2.Y. Dirty bits are 0x1 for a change in that LiveData, 0x2 for a new view model and 0x4 for
 * full invalidation. setViewModel sets 0x2. The LiveData is hooked up by
 * updateLiveDataRegistration inside executeBindings, and its changes come back through
 * onFieldChange, which sets 0x1. executeBindings reads the LiveData on any of the three bits but
 * reads the order only on 0x2 or 0x4.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.velocity.VelocityMainViewModel;

public final class VehicleDetailsBinding2 extends AbstractDocumentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are looked up by ID; slots 0 to 3 hold the root layout and three bound
        // views, which gives the 14 slots passed to mapBindings.
        sViewsWithIds.put(in.droom.eco.R.id.start_guideline, 4);
        sViewsWithIds.put(in.droom.eco.R.id.end_guideline, 5);
        sViewsWithIds.put(in.droom.eco.R.id.center_details_layout, 6);
        sViewsWithIds.put(in.droom.eco.R.id.call_center, 7);
        sViewsWithIds.put(in.droom.eco.R.id.car_details_title, 8);
        sViewsWithIds.put(in.droom.eco.R.id.make_title, 9);
        sViewsWithIds.put(in.droom.eco.R.id.model_title, 10);
        sViewsWithIds.put(in.droom.eco.R.id.tl_km_reading, 11);
        sViewsWithIds.put(in.droom.eco.R.id.et_km_reading, 12);
        sViewsWithIds.put(in.droom.eco.R.id.reading_photos, 13);
    }

    public long mDirtyFlags = -1;

    public VehicleDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VehicleDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (call_center) is the image, 12 the km reading field, 3 the action button, 13 the
        // reading photos list, and 1 and 2 the title and description views.
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (TextInputEditText) bindings[12], (MaterialButton) bindings[3], (RecyclerView) bindings[13], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the statusColor LiveData registered in executeBindings; any other local
        // field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusColor((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusColor(LiveData<java.lang.Integer> ViewModelStatusColor, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base that the change matters, so it schedules a rebind,
            // which will find bit 0x1 set.
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((VelocityMainViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable VelocityMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusColor3 = 0;
        VelocityMainViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelStatusColor1 = null;
        java.lang.String makeValueGetOrderModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusColor = null;
        java.lang.String modelValueGetOrderModel = null;
        java.lang.String viewModelOrderModel = null;
        java.lang.String viewModelOrderMake = null;
        InspectionRequestOrderEntity viewModelOrder2 = null;
        boolean viewModelOrderModelNotEmpty = false;
        boolean viewModelOrderMakeNotEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatusColor = viewModel.statusColor;
                }
                // Registering on every pass moves the observation to the new LiveData when the
                // view model changes, or drops it when there is none; LiveData is only observed
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelStatusColor);

                // If the view model or its LiveData is null, or the LiveData holds no value yet,
                // viewModelStatusColor1 stays null and safeUnbox yields 0.
                if (viewModelStatusColor != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusColor1 = viewModelStatusColor.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue())
                viewModelStatusColor3 = ViewDataBinding.safeUnbox(viewModelStatusColor1);
            // The order is read only for 0x2 or 0x4, so a LiveData-only change (0x1) skips this
            // block and leaves the title and description as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder2 = viewModel.getOrder();
                    }

                    // A null order leaves make and model null, and TextUtils.isEmpty treats null
                    // the same as an empty string.
                    if (viewModelOrder2 != null) {
                        // read viewModel.order.getModel()
                        viewModelOrderModel = viewModelOrder2.getModel();
                        // read viewModel.order.getMake()
                        viewModelOrderMake = viewModelOrder2.getMake();
                    }

                    // read !TextUtils.isEmpty(viewModel.order.getModel())
                    viewModelOrderModelNotEmpty = !TextUtils.isEmpty(viewModelOrderModel);
                    // read !TextUtils.isEmpty(viewModel.order.getMake())
                    viewModelOrderMakeNotEmpty = !TextUtils.isEmpty(viewModelOrderMake);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelOrderModelNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelOrderMakeNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // an empty make or model is shown as "NA"
            makeValueGetOrderModel = !viewModelOrderMakeNotEmpty ? "NA" : viewModelOrderMake;
            // Example: make "X" with a null model gives title X and description NA, and a null
            // order gives NA in both views.
            modelValueGetOrderModel = viewModelOrderModelNotEmpty ? viewModelOrderModel : "NA";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so both a new view model and a LiveData change send
            // the unboxed value, 0 when missing, with the action button.
            androidx.compose.ui.platform.y_2.Y(this.actionButton, viewModelStatusColor3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, makeValueGetOrderModel);
            TextViewBindingAdapter.setText(this.descView, modelValueGetOrderModel);
        }
    }
}
