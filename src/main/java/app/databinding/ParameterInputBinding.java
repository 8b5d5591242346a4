/*
 * Base binding for a parameter input row: a TextInputLayout with its TextInputEditText, plus a
 * ParameterComponents value and a ParameterActionListener. ParameterDateBinding extends it,
 * reading mComponents in its bindings and storing mHandler from setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.droom.eco.inspection.ParameterComponents;
import app.inspection.ui.ParameterActionListener;

public abstract class ParameterInputBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputText;
    public ParameterComponents mComponents;
    /**
     * Stored by ParameterDateBinding.setVariable for id 1; no binding expression reads it.
     */
    public ParameterActionListener mHandler;

    static {
        ZERO = 0;
    }

    public ParameterInputBinding(Object _bindingComponent, View _root
        , TextInputLayout inputLayout
        , TextInputEditText inputText
        ) {
        // No observed fields, which is why ParameterDateBinding's onFieldChange always returns
        // false.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }
    public abstract void setComponents(ParameterComponents components);

    public ParameterComponents getComponents() {
        return mComponents;
    }

    /**
     * Inflates component_datetime and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // For the generic cast to hold, the binding mapped to the layout must extend
        // ParameterInputBinding; ParameterDateBinding is one such subclass.
        return ViewDataBinding.<ParameterInputBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_datetime, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
