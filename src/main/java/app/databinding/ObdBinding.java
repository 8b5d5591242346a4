package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.obd.OBDViewModel;

/**
 * Base for a layout bound to a single OBD view model with no view references of its own.
 */
public abstract class ObdBinding extends ViewDataBinding {

    public ObdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(OBDViewModel viewModel);

}
