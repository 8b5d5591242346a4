/*
 * Drives a step-by-step screen from the view model's connection phase: five groups are shown or
 * hidden, the action button's label is chosen, and the step header's icon and title are set for
 * the current phase. setObdViewModel stores the model and flags it. executeBindings then reads the
 * phase LiveData, registers for its changes under local field id 0 and applies the results. A
 * later phase change reaches onFieldChange, which flags the binding for another pass. Dirty bits
 * 0x1 (phase value changed), 0x2 (view model replaced) and 0x4 (full invalidation) are shared
 * under the object's lock, and any of them makes executeBindings reapply every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import in.droom.eco.R;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.obd.OBDViewModel;
import app.obd.ConnectionPhase;

public final class ObdStepsBinding extends ObdComponentBinding {

    /**
     * Registers the views without binding expressions at slots 8 to 43; slots 1 to 7 hold the
     * views that the bindings update, and slot 0 is the scrolling root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.step_icon, 8);
        sViewsWithIds.put(R.id.step_title, 9);
        sViewsWithIds.put(R.id.start_guideline, 10);
        sViewsWithIds.put(R.id.end_guideline, 11);
        sViewsWithIds.put(R.id.instruction_title, 12);
        sViewsWithIds.put(R.id.connect_instruction_1, 13);
        sViewsWithIds.put(R.id.connect_instruction_2, 14);
        sViewsWithIds.put(R.id.key_slot_icon, 15);
        sViewsWithIds.put(R.id.ignition_icon, 16);
        sViewsWithIds.put(R.id.connect_instruction_3, 17);
        sViewsWithIds.put(R.id.bluetooth_icon, 18);
        sViewsWithIds.put(R.id.location_icon, 19);
        sViewsWithIds.put(R.id.connect_instruction_4, 20);
        sViewsWithIds.put(R.id.idle_instruction_1, 21);
        sViewsWithIds.put(R.id.start_icon, 22);
        sViewsWithIds.put(R.id.idle_instruction_2, 23);
        sViewsWithIds.put(R.id.ac_icon, 24);
        sViewsWithIds.put(R.id.idle_instruction_3, 25);
        sViewsWithIds.put(R.id.acceleration_instruction_Manual, 26);
        sViewsWithIds.put(R.id.acceleration_instruction_1, 27);
        sViewsWithIds.put(R.id.acceleration_instruction_2, 28);
        sViewsWithIds.put(R.id.target_rpm_title, 29);
        sViewsWithIds.put(R.id.target_rpm_petrol, 30);
        sViewsWithIds.put(R.id.target_rpm_diesel, 31);
        sViewsWithIds.put(R.id.acceleration_instruction_3, 32);
        sViewsWithIds.put(R.id.acceleration_instruction_4, 33);
        sViewsWithIds.put(R.id.acceleration_instruction_automatic, 34);
        sViewsWithIds.put(R.id.acceleration_instruction_5, 35);
        sViewsWithIds.put(R.id.acceleration_instruction_6, 36);
        sViewsWithIds.put(R.id.acceleration_instruction_7, 37);
        sViewsWithIds.put(R.id.economy_instruction_1, 38);
        sViewsWithIds.put(R.id.economy_instruction_2, 39);
        sViewsWithIds.put(R.id.battery_instruction_1, 40);
        sViewsWithIds.put(R.id.battery_instruction_2, 41);
        sViewsWithIds.put(R.id.battery_instruction_3, 42);
        sViewsWithIds.put(R.id.barrier, 43);
    }

    public ObdStepsBinding(DataBindingComponent bindingComponent, View root) {
        // 44 slots: the root, the seven bound views and the 36 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private ObdStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each bound slot to the type the superclass expects; if the layout moves a view to
        // another slot, the cast can fail or hand over the wrong view.
        super(bindingComponent, root
                , (Group) bindings[4]
                , (Button) bindings[7]
                , (Group) bindings[6]
                , (Group) bindings[2]
                , (Group) bindings[5]
                , (Group) bindings[3]
                , (LinearLayout) bindings[1]
                );
        // Clears the layout tags that were used to locate these views, now that they are held as
        // fields.
        this.mainGroup.setTag(null);
        this.actionButton.setTag(null);
        this.detailsGroup.setTag(null);
        this.errorGroup.setTag(null);
        this.footerGroup.setTag(null);
        this.statusGroup.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.container.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // The all-ones initial flags are replaced here by 0x4, and the first pass is scheduled.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings rebinds on any of the low three
                // bits.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 24 is handled; the return value tells the caller whether the id belongs
        // to this layout.
        boolean variableSet = true;
        if (24 == variableId) {
            setObdViewModel((OBDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setObdViewModel(OBDViewModel ObdViewModel) {
        // Stored before the flag is raised, so the next pass sees the new model.
        this.obdViewModel = ObdViewModel;
        synchronized(this) {
            // Marks the model as replaced, so the next pass re-reads its connection phase and
            // moves the LiveData registration.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property 24 that the model changed.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the connection-phase LiveData registered in executeBindings; changes
        // from any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObdViewModelConnectionPhase((LiveData<ConnectionPhase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObdViewModelConnectionPhase(LiveData<ConnectionPhase> ObdViewModelConnectionPhase, int fieldId) {
        // Field id 0 means the LiveData's value changed; only then is bit 0x1 set and true
        // returned, which asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: updates that arrive while views are being set add
            // bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<ConnectionPhase> obdViewModelConnectionPhaseLiveData = null;
        int mainGroupAndroidGoneViewGONEViewVISIBLE = 0;
        int detailsGroupAndroidGoneViewGONEViewVISIBLE = 0;
        int footerGroupAndroidGoneViewGONEViewVISIBLE = 0;
        int statusGroupAndroidGoneViewVISIBLEViewGONE = 0;
        int errorGroupAndroidGoneViewGONEViewVISIBLE = 0;
        ConnectionPhase obdViewModelConnectionPhase = null;
        // Read once into a local, so a concurrent setObdViewModel cannot swap the model partway
        // through a pass.
        OBDViewModel ObdViewModel = obdViewModel;

        // Any of the three low bits triggers a full recomputation; no view is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ObdViewModel != null) {
                    // read ObdViewModel.connectionPhase
                    obdViewModelConnectionPhaseLiveData = ObdViewModel.getConnectionPhase();
                }
                // Moves the observer at local id 0 to the current LiveData, or drops it when the
                // model is null, so a replaced model's phase stops triggering rebinds.
                updateLiveDataRegistration(0, obdViewModelConnectionPhaseLiveData);

                // With no LiveData or no value yet, the phase stays null, every comparison below
                // is false, and all five groups end up GONE.
                if (obdViewModelConnectionPhaseLiveData != null) {
                    // read ObdViewModel.connectionPhase.getValue()
                    obdViewModelConnectionPhase = obdViewModelConnectionPhaseLiveData.getValue();
                }
                // read (ObdViewModel.connectionPhase.getValue()) == (ConnectionPhase.BATTERY_TESTING)
                boolean obdViewModelConnectionPhaseConnectionPhaseBATTERYTESTING = (obdViewModelConnectionPhase) == (ConnectionPhase.BATTERY_TESTING);
                // read (ObdViewModel.connectionPhase.getValue()) == (ConnectionPhase.ECONOMY_TESTING)
                boolean obdViewModelConnectionPhaseConnectionPhaseECONOMYTESTING = (obdViewModelConnectionPhase) == (ConnectionPhase.ECONOMY_TESTING);
                // read (ObdViewModel.connectionPhase.getValue()) == (ConnectionPhase.ACCELERATION_TESTING)
                boolean obdViewModelConnectionPhaseConnectionPhaseACCELERATIONTESTING = (obdViewModelConnectionPhase) == (ConnectionPhase.ACCELERATION_TESTING);
                // read (ObdViewModel.connectionPhase.getValue()) == (ConnectionPhase.IDLE_TESTING)
                boolean obdViewModelConnectionPhaseConnectionPhaseIDLETESTING = (obdViewModelConnectionPhase) == (ConnectionPhase.IDLE_TESTING);
                // read (ObdViewModel.connectionPhase.getValue()) == (ConnectionPhase.DEVICE_CONNECTION)
                boolean obdViewModelConnectionPhaseConnectionPhaseDEVICECONNECTION = (obdViewModelConnectionPhase) == (ConnectionPhase.DEVICE_CONNECTION);
            if((dirtyFlags & 0x7L) != 0) {
                if(obdViewModelConnectionPhaseConnectionPhaseBATTERYTESTING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(obdViewModelConnectionPhaseConnectionPhaseECONOMYTESTING) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(obdViewModelConnectionPhaseConnectionPhaseACCELERATIONTESTING) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(obdViewModelConnectionPhaseConnectionPhaseIDLETESTING) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(obdViewModelConnectionPhaseConnectionPhaseDEVICECONNECTION) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (ConnectionPhase.BATTERY_TESTING) ? (View.VISIBLE) : (View.GONE)
                detailsGroupAndroidGoneViewGONEViewVISIBLE = ((obdViewModelConnectionPhaseConnectionPhaseBATTERYTESTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ConnectionPhase.ECONOMY_TESTING) ? (View.VISIBLE) : (View.GONE)
                footerGroupAndroidGoneViewGONEViewVISIBLE = ((obdViewModelConnectionPhaseConnectionPhaseECONOMYTESTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ConnectionPhase.ACCELERATION_TESTING) ? (View.VISIBLE) : (View.GONE)
                mainGroupAndroidGoneViewGONEViewVISIBLE = ((obdViewModelConnectionPhaseConnectionPhaseACCELERATIONTESTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ConnectionPhase.IDLE_TESTING) ? (View.VISIBLE) : (View.GONE)
                statusGroupAndroidGoneViewVISIBLEViewGONE = ((obdViewModelConnectionPhaseConnectionPhaseIDLETESTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ConnectionPhase.DEVICE_CONNECTION) ? (View.VISIBLE) : (View.GONE)
                errorGroupAndroidGoneViewGONEViewVISIBLE = ((obdViewModelConnectionPhaseConnectionPhaseDEVICECONNECTION) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each group is tied to one phase: mainGroup to ACCELERATION_TESTING, detailsGroup to
        // BATTERY_TESTING, errorGroup to DEVICE_CONNECTION, footerGroup to ECONOMY_TESTING and
        // statusGroup to IDLE_TESTING. For example, phase BATTERY_TESTING leaves detailsGroup
        // VISIBLE and the other four GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainGroup.setVisibility(mainGroupAndroidGoneViewGONEViewVISIBLE);

            // action button text for the current step
            Button tv = this.actionButton;
            String actionButtonText;
            // Chooses the label by the phase's position in its enum, covering positions 0 to 6.
            // Position 2 gets an empty label, and any other position throws
            // NoWhenBranchMatchedException. Reordering the enum therefore changes which label each
            // phase shows.
            switch (obdViewModelConnectionPhase.ordinal()) {
                case 0:
                    actionButtonText = tv.getResources().getString(R.string.connect);
                    break;
                case 1:
                    actionButtonText = tv.getResources().getString(R.string.start_idle_testing);
                    break;
                case 2:
                    actionButtonText = "";
                    break;
                case 3:
                    actionButtonText = tv.getResources().getString(R.string.start_acceleration_test);
                    break;
                case 4:
                    actionButtonText = tv.getResources().getString(R.string.start_economy_test);
                    break;
                case 5:
                    actionButtonText = tv.getResources().getString(R.string.start_battery_test);
                    break;
                case 6:
                    actionButtonText = tv.getResources().getString(R.string.complete_obd_testing);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The label is set on every pass, even when only the model was replaced.
            tv.setText(actionButtonText);

            this.detailsGroup.setVisibility(detailsGroupAndroidGoneViewGONEViewVISIBLE);
            this.errorGroup.setVisibility(errorGroupAndroidGoneViewGONEViewVISIBLE);
            this.footerGroup.setVisibility(footerGroupAndroidGoneViewGONEViewVISIBLE);
            this.statusGroup.setVisibility(statusGroupAndroidGoneViewVISIBLEViewGONE);

            // step header icon and title for the current step
            View ll = this.container;
            // The header views are looked up inside container on each pass rather than held as
            // fields.
            ImageView stepIcon = (ImageView) ll.findViewById(R.id.step_icon);
            // The cast fails at runtime if step_title is not a RobotoMediumTextView in the layout.
            TextView stepTitle = (RobotoMediumTextView) ll.findViewById(R.id.step_title);
            // Uses the same ordinal order as the button label. Positions 0 and 1 set both icon and
            // title, positions 3 to 5 set only the title and keep whichever icon was set last, and
            // other positions leave the header as it is.
            switch (obdViewModelConnectionPhase.ordinal()) {
                case 0:
                    stepIcon.setImageResource(R.drawable.ic_device);
                    stepTitle.setText(ll.getResources().getString(R.string.connect_obd_device));
                    break;
                case 1:
                    stepIcon.setImageResource(R.drawable.ic_engine);
                    stepTitle.setText(ll.getResources().getString(R.string.engine_idle_testing));
                    break;
                case 3:
                    stepTitle.setText(ll.getResources().getString(R.string.acceleration_test));
                    break;
                case 4:
                    stepTitle.setText(ll.getResources().getString(R.string.fuel_economy_test));
                    break;
                case 5:
                    stepTitle.setText(ll.getResources().getString(R.string.battery_test));
                    break;
                default:
                    break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
