/*
 * Declares the binding type for the component_textview layout. It holds the ParameterComponents
 * the view shows and leaves setParameters to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.inspection.ParameterComponents;

public abstract class ParameterBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned in the static block.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Returned by getParameters; it stays null until something assigns it.
     */
    public ParameterComponents mParameters;

    /**
     * Takes the root before the component, the reverse of the superclass constructor's order.
     */
    public ParameterBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public abstract void setParameters(ParameterComponents Parameters);

    public ParameterComponents getParameters() {
        return mParameters;
    }

    /**
     * Inflates component_textview and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ParameterBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_textview, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
