/*
 * Abstract base for the component-rating binding. It keeps the layout's input fields, rating and
 * comment rows, seek bar and title as final fields, along with the ParameterComponents that a
 * subclass binds. Callers get an instance from inflate and set data through
 * setParameterComponents, whose subclass implementation schedules the rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.ParameterComponents;

public abstract class InspectionParameterBinding extends ViewDataBinding {

    public static final int BINDING_MODE = 0;

    public final TextInputLayout inputLayout;
    public final TextInputEditText firstInputField;
    public final TextInputEditText secondInputField;
    public final LinearLayout ratingsLayout;
    public final LinearLayout commentsLayout;
    public final SeekBar seekBar;
    public final MaterialTextView titleView;
    public ParameterComponents parameterComponents;

    public InspectionParameterBinding(Object obj, View view, TextInputLayout textInputLayout,
                                      TextInputEditText textInputEditText, TextInputEditText textInputEditText2,
                                      LinearLayout linearLayout, LinearLayout linearLayout2,
                                      SeekBar seekBar, MaterialTextView materialTextView) {
        // Zero observer slots: the bound object is read directly, not observed.
        super(obj, view, 0);
        this.inputLayout = textInputLayout;
        this.firstInputField = textInputEditText;
        this.secondInputField = textInputEditText2;
        this.ratingsLayout = linearLayout;
        this.commentsLayout = linearLayout2;
        this.seekBar = seekBar;
        this.titleView = materialTextView;
    }

    /**
     * Implementations store the value and request a rebind; the views update on the next
     * executeBindings, not inside this call.
     */
    public abstract void setParameterComponents(ParameterComponents parameterComponents);

    /**
     * Inflates component_rating and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static InspectionParameterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return ViewDataBinding.<InspectionParameterBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_rating, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
