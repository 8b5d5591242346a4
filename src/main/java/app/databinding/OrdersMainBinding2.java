/*
 * Keeps the orders screen's title text and second icon in step with two LiveData values of the
 * orders view model. Changes set bits in a dirty-flag long through setOrdersViewModel,
 * invalidateAll and onFieldChange. The first two schedule a rebind themselves; onFieldChange does
 * so by returning true. executeBindings takes and clears the bits under the lock. It then re-reads
 * and re-registers only the LiveData whose masks are hit, and writes only the views whose masks
 * are hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import in.droom.eco.R;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.order.OrdersMainViewModel;

/**
 * Binding for the orders screen. The toolbar title follows messageLiveData, and the icon is
 * visible only while loadingLiveData is true.
 */
public final class OrdersMainBinding2 extends OrdersMainBinding {

    /**
     * Maps ids of views without expressions to slots 3 to 5. Slots 0 to 2 are the root coordinator
     * layout, the title text and the icon, as the constructor's casts show, giving the 6 slots
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.nav_host, 5);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public OrdersMainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrdersMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RobotoMediumTextView) bindings[1]
            );
        this.secondIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root is how a lookup from the root
        // view finds it again.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and tag is in place, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both the 0xd and 0xe masks include it, so the first
                // pass sets the title and the icon.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags never start at zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the orders view model. Other ids return false.
        if (24 == variableId) {
            // A value of another type fails the cast with ClassCastException; null is accepted and
            // unbinds both LiveData on the next pass.
            setOrdersViewModel((OrdersMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrdersViewModel(OrdersMainViewModel OrdersViewModel) {
        this.ordersMainViewModel = OrdersViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed and is part of both masks, so replacing it
            // refreshes the title and the icon.
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 24 changed.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is messageLiveData (bit 0x1); local field 1 is loadingLiveData (bit 0x2).
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 being registered only with messageLiveData
                // in executeBindings, and slot 1 only with loadingLiveData.
                return onChangeOrdersViewModelMessageLiveData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeOrdersViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrdersViewModelMessageLiveData(LiveData<String> OrdersViewModelMessageLiveData, int fieldId) {
        // Only fieldId 0, the whole value, marks the title dirty. Returning true is what makes the
        // base schedule a rebind, while false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrdersViewModelLoadingLiveData(LiveData<Boolean> OrdersViewModelLoadingLiveData, int fieldId) {
        // The same rule applies to loading, but it sets 0x2. For example, flags of 0x2 hit the 0xe
        // mask but not 0xd, so only the icon is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Working on a local copy lets setters and observers keep raising bits while views are
        // written; those bits survive for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> ordersViewModelMessageLiveData = null;
        int iconAndroidVisibilityIconVISIBLEIconINVISIBLE = 0;
        String ordersViewModelMessageLiveadDataGetValue = null;
        LiveData<Boolean> ordersViewModelLoadingLiveData = null;
        OrdersMainViewModel OrdersViewModel = ordersMainViewModel;
        Boolean ordersViewModelLoadingLiveDataGetValue = null;

        // 0xf covers every input bit; with none set, the pass reads nothing, and the later checks
        // write nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is message (0x1) plus view model (0x4) plus full rebind (0x8). A loading-only
            // change skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    // A null view model leaves the LiveData local and the message null, so the
                    // title is then set from null.
                    if (OrdersViewModel != null) {
                        // read ordersViewModel.messageLiveData
                        ordersViewModelMessageLiveData = OrdersViewModel.messageLiveData;
                    }
                    // Registering with a null value drops the old observer when the view model is
                    // cleared.
                    updateLiveDataRegistration(0, ordersViewModelMessageLiveData);


                    // getValue gives the latest value even when no observer is active, and null if
                    // nothing has been set yet.
                    if (ordersViewModelMessageLiveData != null) {
                        // read ordersViewModel.messageLiveData.getValue()
                        ordersViewModelMessageLiveadDataGetValue = ordersViewModelMessageLiveData.getValue();
                    }
            }
            // 0xe is loading (0x2) plus view model (0x4) plus full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    // Worked example: flags of 0x6, a new view model plus a loading change, take
                    // both blocks; flags of 0x2 take only this one.
                    if (OrdersViewModel != null) {
                        // read ordersViewModel.loadingLiveData
                        ordersViewModelLoadingLiveData = OrdersViewModel.loadingLiveData;
                    }
                    // Slot 1 re-registration moves loading observation to the current view model's
                    // LiveData, or drops it when there is none.
                    updateLiveDataRegistration(1, ordersViewModelLoadingLiveData);


                    if (ordersViewModelLoadingLiveData != null) {
                        // read ordersViewModel.loadingLiveData.getValue()
                        ordersViewModelLoadingLiveDataGetValue = ordersViewModelLoadingLiveData.getValue();
                    }
                    // a missing value counts as not loading
                    boolean ordersViewModelLoading = ordersViewModelLoadingLiveDataGetValue == null ? false : ordersViewModelLoadingLiveDataGetValue;

                if((dirtyFlags & 0xeL) != 0) {
                    if(ordersViewModelLoading) {
                            // These bits record the branch taken and are not tested afterwards.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read loading ? View.VISIBLE : View.INVISIBLE
                    iconAndroidVisibilityIconVISIBLEIconINVISIBLE = ((ordersViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Uses the same 0xe mask as the computation, so visibility is written only when it was
        // computed in this pass; otherwise the local would still hold 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE, unlike GONE, keeps the icon's layout space, so neighbouring views keep
            // their places as loading toggles.
            this.secondIcon.setVisibility(iconAndroidVisibilityIconVISIBLEIconINVISIBLE);
        }
        // Same pairing of mask and computation for the title: only a pass that read the message
        // may write it.
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is set only when a message-related bit is dirty, so a loading change
            // leaves it as it was.
            n4.b_2.a(this.titleText, ordersViewModelMessageLiveadDataGetValue);
        }
    }
}
