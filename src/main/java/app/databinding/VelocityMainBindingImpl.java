/*
 * Binds a VelocityMainViewModel to an order-flow screen. LiveData values drive the flow title,
 * subtitle, icon and background, and the view model's order supplies the status text, service icon
 * and formatted order id. onFieldChange, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * all bits at once, then refreshes only the view groups whose mask bits are set. Bits 1, 2, 4, 8
 * and 16 track the five observed LiveData slots, 32 the view model and 64 a full refresh.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.StringChecks;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.velocity.VelocityMainViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.upload.AppUtils;

public final class VelocityMainBindingImpl extends VelocityMainBinding9 {
    public final AppCompatImageView mboundView5;
    public final MaterialTextView mboundView2;
    /**
     * Maps layout view IDs to slots 6 to 15 of the array built by mapBindings; of these, only slot
     * 15 (back) is passed on by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Pending-change bits, read and written under synchronized(this) apart from the constructor's
     * first write.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(in.droom.eco.R.id.collapsing_bar, 6);
        sparseIntArray.put(in.droom.eco.R.id.order_flow_title, 7);
        sparseIntArray.put(in.droom.eco.R.id.order_flow_sub_title, 8);
        sparseIntArray.put(in.droom.eco.R.id.status_title, 9);
        sparseIntArray.put(in.droom.eco.R.id.order_status_layout, 10);
        sparseIntArray.put(in.droom.eco.R.id.primaryIcon, 11);
        sparseIntArray.put(in.droom.eco.R.id.secondaryIcon, 12);
        sparseIntArray.put(in.droom.eco.R.id.icon_barrier, 13);
        sparseIntArray.put(in.droom.eco.R.id.toolbar, 14);
        sparseIntArray.put(in.droom.eco.R.id.back, 15);
    }

    public VelocityMainBindingImpl(DataBindingComponent component, View root) {
        // Sixteen slots match the highest index the constructor reads, 15.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private VelocityMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppBarLayout) bindings[0], (ImageView) bindings[15], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
        // Every bit starts set, and invalidateAll then replaces the value with the full-refresh
        // bit 64 before the first rebind.
        this.mDirtyFlags = -1L;
        this.appBar.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        this.mboundView2 = materialTextView;
        materialTextView.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.mboundView5 = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 64 from invalidateAll, means executeBindings still has work
            // to do.
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because every mask in executeBindings (119, 96,
            // 104) includes 64, so all view groups refresh.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // count, 1 quantity, 2 item name, 3 title text, 4 item code, each marking bit 1 << id.
        // Only fieldId 0 marks a change; anything else returns false.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                        return changed;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                        return changed;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                        return changed;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                        return changed;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                        changed = true;
                        return changed;
                    }
                }
        }

        return false;
    }

    @Override
    public final void setViewModel(VelocityMainViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 32 is in all three masks, so a new view model refreshes every view group and
            // re-registers every LiveData slot.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only variable id 24 is known; other ids return false and change nothing.
        if (24 == variableId) {
            this.setViewModel((VelocityMainViewModel)variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change arriving later in this
        // method sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VelocityMainViewModel Model = this.viewModel;
        MutableLiveData<Integer> outputIcon = null;
        MutableLiveData<Integer> outputBackground = null;
        MutableLiveData<String> outputTitle = null;
        MutableLiveData<String> outputSubtitle = null;
        String titleValue = null;
        String subtitleValue = null;
        Integer iconValue = null;
        Integer backgroundValue = null;
        String statusText = null;
        String subtitleTextValue = null;
        // Mask 119 is 64 + 32 + 16 + 4 + 2 + 1: a full refresh, a new view model, or a change in
        // count, quantity, item name or item code. For example, if only the item name changed, the
        // flags are 4 and 4 & 119 is nonzero, so this block runs while the 96 block does not.
        if ((dirtyFlags & 119L) != 0L) {
            if (Model != null) {
                outputBackground = Model.getCount();
                outputIcon = Model.getQuantity();
                outputTitle = Model.getItemName();
                outputSubtitle = Model.getItemCode();
            }

            // Slots are registered even when the model is null, with null passed for each. The
            // slot numbers must match the cases in onFieldChange, and slot 3 is registered in the
            // 104 block.
            this.updateLiveDataRegistration(0, outputBackground);
            this.updateLiveDataRegistration(1, outputIcon);
            this.updateLiveDataRegistration(2, outputTitle);
            this.updateLiveDataRegistration(4, outputSubtitle);
            if (outputIcon != null) {
                iconValue = (Integer)outputIcon.getValue();
            }

            if (outputBackground != null) {
                backgroundValue = (Integer)outputBackground.getValue();
            }

            if (outputTitle != null) {
                titleValue = (String)outputTitle.getValue();
            }

            if (outputSubtitle != null) {
                subtitleValue = (String)outputSubtitle.getValue();
            }
        }

        String serviceName = null;
        String orderIdText = null;
        // Mask 96 is 64 + 32: the order comes from a plain getter rather than LiveData, so it is
        // re-read only on a full refresh or a new view model.
        if ((dirtyFlags & 96L) != 0L) {
            InspectionRequestOrderEntity order = null;
            if (Model != null) {
                order = Model.getOrder();
            }

            String ecoOrderId = null;
            String orderStatus = null;
            if (order != null) {
                ecoOrderId = order.getEco_order_id();
                serviceName = order.getService_name();
                orderStatus = order.getOrder_status();
            }

            orderIdText = String.format(this.titleText.getResources().getString(in.droom.eco.R.string.order_id_format), ecoOrderId);
            statusText = AppUtils.toTitleCase(orderStatus);
        }

        // Mask 104 is 64 + 32 + 8, so the title text LiveData in slot 3 is re-read when it
        // changes, on a new model or on a full refresh; outputSubtitle is reused to hold it.
        if ((dirtyFlags & 104L) != 0L) {
            if (Model != null) {
                outputSubtitle = Model.getTitleText();
            }

            this.updateLiveDataRegistration(3, outputSubtitle);
            if (outputSubtitle != null) {
                subtitleTextValue = (String)outputSubtitle.getValue();
            }
        }

        // Views are looked up inside mboundView0 on every pass, and the casts expect these IDs to
        // have these view types in the layout.
        if ((dirtyFlags & 119L) != 0L) {
            ConstraintLayout layout = this.mboundView0;
            Intrinsics.checkNotNullParameter(layout, "layout");
            MaterialTextView orderFlowTitle = (MaterialTextView)layout.findViewById(in.droom.eco.R.id.order_flow_title);
            MaterialTextView orderFlowSubTitle = (MaterialTextView)layout.findViewById(in.droom.eco.R.id.order_flow_sub_title);
            MaterialTextView statusTitle = (MaterialTextView)layout.findViewById(in.droom.eco.R.id.status_title);
            CardView orderStatusLayout = (CardView)layout.findViewById(in.droom.eco.R.id.order_status_layout);
            AppCompatImageView primaryIcon = (AppCompatImageView)layout.findViewById(in.droom.eco.R.id.primaryIcon);
            AppCompatImageView secondaryIcon = (AppCompatImageView)layout.findViewById(in.droom.eco.R.id.secondaryIcon);
            orderFlowTitle.setText(titleValue);
            orderFlowSubTitle.setText(subtitleValue);
            // A null icon leaves both icons and the status views untouched. A positive value is
            // used as a drawable resource, hiding the status title and card (8 is View.GONE, 0 is
            // View.VISIBLE); flatbed_truck goes to primaryIcon and any other drawable to
            // secondaryIcon. Zero or a negative value hides both icons.
            if (iconValue != null) {
                iconValue.intValue();
                if (iconValue > 0) {
                    statusTitle.setVisibility(8);
                    orderStatusLayout.setVisibility(8);
                    if (iconValue == in.droom.eco.R.drawable.flatbed_truck) {
                        secondaryIcon.setVisibility(8);
                        primaryIcon.setVisibility(0);
                        primaryIcon.setImageResource(iconValue);
                    } else {
                        primaryIcon.setVisibility(8);
                        secondaryIcon.setVisibility(0);
                        secondaryIcon.setImageResource(iconValue);
                    }
                } else if (iconValue < 0) {
                    primaryIcon.setVisibility(8);
                    secondaryIcon.setVisibility(8);
                } else {
                    primaryIcon.setVisibility(8);
                    secondaryIcon.setVisibility(8);
                }
            }

            // Titles are only ever made visible here, so empty text does not hide a view that was
            // shown earlier.
            if (StringChecks.hasText(titleValue)) {
                orderFlowTitle.setVisibility(0);
            }

            if (StringChecks.hasText(subtitleValue)) {
                orderFlowSubTitle.setVisibility(0);
            }

            // A positive value is used as a background resource, zero or a negative value falls
            // back to a fixed hex color, and null leaves the background alone.
            if (backgroundValue != null) {
                backgroundValue.intValue();
                if (backgroundValue > 0) {
                    layout.setBackgroundResource(backgroundValue);
                } else {
                    layout.setBackgroundColor(Color.parseColor("#1a6db8"));
                }
            }
        }

        if ((dirtyFlags & 96L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            AppCompatImageView imageView = this.mboundView5;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // checkNotNullParameter throws if serviceName is null, which is the case when the
            // model or its order is null, so this block needs an order with a service name.
            Intrinsics.checkNotNullParameter(serviceName, "service_name");
            // The hash picks a candidate and equals confirms it: Pickup and Drop off show
            // ic_driver, Delivery shows ic_delivery, and any other name leaves the image as it
            // was.
            switch(serviceName.hashCode()) {
                case -1904609636:
                    if (serviceName.equals("Pickup")) {
                        imageView.setImageResource(in.droom.eco.R.drawable.ic_driver);
                    }
                    break;
                case -369443618:
                    if (serviceName.equals("Drop off")) {
                        imageView.setImageResource(in.droom.eco.R.drawable.ic_driver);
                    }
                    break;
                case 888111124:
                    if (serviceName.equals("Delivery")) {
                        imageView.setImageResource(in.droom.eco.R.drawable.ic_delivery);
                    }
            }

            TextViewBindingAdapter.setText(this.titleText, orderIdText);
        }

        // Only the title text LiveData feeds subtitleText, so this block also runs when bit 8
        // alone is set.
        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }

    }
}
