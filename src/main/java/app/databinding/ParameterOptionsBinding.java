/*
 * Abstract binding for a layout with an option RadioGroup and a label, holding the
 * ParameterComponents model that its subclasses render. The constructor only stores the two views
 * and tracks no observables; ParameterCheckBinding's setComponents writes the model and schedules
 * a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.ParameterComponents;

public abstract class ParameterOptionsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Public and mutable so a concrete setComponents can replace it; ParameterCheckBinding's
     * executeBindings reads it once per pass.
     */
    public ParameterComponents components;
    public final RadioGroup optionGroup;
    public final MaterialTextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ParameterOptionsBinding(Object bindingComponent, View root, RadioGroup optionGroup, MaterialTextView labelText) {
        super(bindingComponent, root, 0);
        this.optionGroup = optionGroup;
        this.labelText = labelText;
    }

    public abstract void setComponents(ParameterComponents components);

    /**
     * Inflates component_radio_button and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ParameterOptionsBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_radio_button, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
