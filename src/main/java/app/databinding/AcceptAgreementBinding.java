/*
 * Binds an agreement screen: the switch mirrors the view model's isAgreementAccepted LiveData both
 * ways, and the button submits only once that value is true. Changes set bits in dirtyFlags (1 for
 * the LiveData value, 2 for a new view model, 4 for a full rebind), and requestRebind later runs
 * executeBindings, which clears the flags and pushes values to the views. Toggling the switch runs
 * checkedListener, which writes the new state back into the LiveData; a button click goes through
 * mCallback406 to onPositionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.velocity.VelocityMainViewModel;

import listeners.CheckedChangeListener;

import ui.click.PositionClickListener;

public final class AcceptAgreementBinding extends AbstractAcceptBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Inverse listener for two-way binding; executeBindings attaches it to the switch only on a
     * full rebind.
     */
    public InverseBindingListener checkedListener;
    /**
     * Bit set of pending changes: 1 for the LiveData value, 2 for the view model, 4 for a full
     * rebind; zero means the views are current.
     */
    public long dirtyFlags;
    public final PositionClickListener mCallback406;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        // Slots 3 and 4 are looked up but never kept in a field; slots 0 to 2 are the root, the
        // switch and the button used by the constructor.
        viewIds.put(in.droom.eco.R.id.content_layout, 3);
        viewIds.put(in.droom.eco.R.id.accept_text, 4);
    }

    public AcceptAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 5 views into an array indexed by slot, then delegates to the private
        // constructor that casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private AcceptAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitchCompat) bindings[1], (MaterialButton) bindings[2]);
        // writes the switch state back into the view model
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = AcceptAgreementBinding.this.acceptSwitch.isChecked();
                VelocityMainViewModel velocityMainViewModel = AcceptAgreementBinding.this.viewModel;
                // With no view model bound, the toggle is not stored anywhere.
                if (velocityMainViewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> acceptedData = velocityMainViewModel.isAgreementAccepted;
                    if (acceptedData != null) {
                        acceptedData.setValue(checked);
                    }
                }
            }
        };
        // All bits set until invalidateAll narrows it to the full-rebind bit 4.
        this.dirtyFlags = -1L;
        this.acceptSwitch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.acceptButton.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Wraps this binding as the callback so a button click reaches onPositionClick; the
        // listener is attached in executeBindings.
        this.mCallback406 = new PositionClickListener(this, 1);
        // Schedules the first executeBindings with every view refreshed.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VelocityMainViewModel velocityMainViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4; e.g. a new view model sets 2, and 2 & 7 = 2, so the
        // switch is refreshed.
        long dirtyVar = dirtyFlags & 7;
        boolean dirtyTwo = false;
        if (dirtyVar != 0) {
            androidx.lifecycle.LiveData<Boolean> acceptedData = velocityMainViewModel != null ? velocityMainViewModel.isAgreementAccepted : null;
            // Observes the current LiveData in local field 0, replacing any earlier one, so its
            // changes reach onFieldChange.
            updateLiveDataRegistration(0, acceptedData);
            Boolean bool = null;
            if (acceptedData != null) {
                bool = acceptedData.getValue();
            }
            // A null view model, LiveData or value leaves dirtyTwo false, which clears a checked
            // switch.
            if (bool != null) {
                dirtyTwo = bool.booleanValue();
            }
        }
        if (dirtyVar != 0) {
            SwitchCompat switchCompat = this.acceptSwitch;
            if (switchCompat.isChecked() != dirtyTwo) {
                switchCompat.setChecked(dirtyTwo);
            }
        }
        // Listeners are attached only on a full rebind (bit 4); both read the view model when they
        // fire, so a later view model needs no reattach.
        if ((dirtyFlags & 4) != 0) {
            CompoundButton compoundButton = this.acceptSwitch;
            InverseBindingListener checkedListener = this.checkedListener;
            if (checkedListener == null) {
                compoundButton.setOnCheckedChangeListener(null);
            } else {
                compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(checkedListener));
            }
            this.acceptButton.setOnClickListener(this.mCallback406);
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
            // Bit 4 alone means rebind everything, since mask 7 includes it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the isAgreementAccepted LiveData, is observed here.
        return onChangeAgreementAccepted((androidx.lifecycle.LiveData) object, index);
    }

    private boolean onChangeAgreementAccepted(androidx.lifecycle.LiveData<Boolean> isAgreementAccepted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks the LiveData bit; returning true tells the framework to schedule a rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.AbstractAcceptBinding
    public final void setViewModel(VelocityMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 26 is the variable id this binding answers to in setVariable.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // ui.click.PositionClickListener.ItemClickCallback
    public final void onPositionClick(int position) {
        VelocityMainViewModel velocityMainViewModel = this.viewModel;
        int dirtyOne = 0;
        // A click with no view model bound does nothing.
        if (velocityMainViewModel != null) {
            dirtyOne = 1;
        }
        if (dirtyOne != 0) {
            // The submission is made only when the check against Boolean.TRUE passes; otherwise an
            // error string from resources is shown.
            if (wh.k_2.a(velocityMainViewModel.isAgreementAccepted.getValue(), Boolean.TRUE)) {
                VelocityMainViewModel.submit$default(velocityMainViewModel, null, null, 3);
            } else {
                velocityMainViewModel.showError(velocityMainViewModel.resources.getString(in.droom.eco.R.string.accept_agreement_error));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 26, the view model, is accepted; any other id returns false.
        if (26 != variableId) {
            return false;
        }
        setViewModel((VelocityMainViewModel) variable);
        return true;
    }
}
