/*
 * Abstract binding base for the dropdown parameter layout, holding one LabelledSpinner plus
 * handler and parameters variables. The static inflate inflates component_dropdown with
 * DataBindingUtil's default component and returns the binding typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.inspection.ParameterComponents;

import app.inspection.ui.ParameterActionListener;

public abstract class ParameterSpinnerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LabelledSpinner spinner;
    public ParameterActionListener mHandler;
    public ParameterComponents mParameters;

    static {
        // Fixed at 0 once the class is loaded, like the same constant in the seek-bar binding.
        DEFAULT_VALUE = 0;
    }

    public ParameterSpinnerBinding(Object _bindingComponent, View _root
        , LabelledSpinner spinner
    ) {
        // The 0 means this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.spinner = spinner;
    }
    /**
     * getParameterComponents only returns mParameters, so it reflects a call here only if the
     * implementation writes that field.
     */
    public abstract void setParameterComponents(ParameterComponents parameters);

    public ParameterComponents getParameterComponents() {
        return mParameters;
    }

    /**
     * Inflates component_dropdown and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterSpinnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller decides attachment: with attachToRoot true the inflated view is added to root
        // immediately.
        return ViewDataBinding.<ParameterSpinnerBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_dropdown, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
