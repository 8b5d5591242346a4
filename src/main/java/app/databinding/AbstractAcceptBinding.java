/*
 * Declares a binding base holding an accept switch and button, supplied by the concrete subclass,
 * and a view model that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class AbstractAcceptBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final SwitchCompat acceptSwitch;
    public VelocityMainViewModel viewModel;

    public abstract void setViewModel(VelocityMainViewModel velocityMainViewModel);

    public AbstractAcceptBinding(Object _bindingComponent, View _root, SwitchCompat _acceptSwitch, MaterialButton _acceptButton) {
        // One observed local field, which the subclass uses for a LiveData.
        super(_bindingComponent, _root, 1);
        this.acceptSwitch = _acceptSwitch;
        this.acceptButton = _acceptButton;
    }
}
