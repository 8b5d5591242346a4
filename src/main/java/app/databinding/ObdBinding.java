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

    /**
     * Inflates activity_obd and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ObdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ObdBinding>inflateInternal(inflater, in.droom.eco.R.layout.activity_obd, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
