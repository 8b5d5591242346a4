/*
 * Abstract binding for the buttons_container layout. It exposes the layout's action button and
 * title text and declares a setter for the ParameterComponents value that the layout binds. The
 * static inflate creates the concrete binding from that layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.ParameterComponents;

public abstract class ParameterComponentsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;

    public ParameterComponents parameterComponents;

    public ParameterComponentsBinding(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView) {
        // 0 observable fields: the binding tracks no observable data of its own.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.titleText = materialTextView;
    }



    /**
     * The concrete binding implements this setter to store the value its layout expressions read.
     */
    public abstract void setParameterComponents(ParameterComponents parameterComponents);

    /**
     * Inflates buttons_container and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterComponentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ParameterComponentsBinding>inflateInternal(inflater, in.droom.eco.R.layout.buttons_container, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
