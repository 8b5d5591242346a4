/*
 * Abstract binding base for an inspection parameter row. It exposes remove and edit buttons, an
 * options container, and title, value and status text views. It also holds plain public fields for
 * the parameter components and the component data. Subclasses implement the parameter setter, and
 * inflate builds the concrete binding for layout_inspection_timer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.InspectionComponentData;
import in.droom.eco.inspection.ParameterComponents;

public abstract class ParameterRowBinding extends ViewDataBinding {
    public abstract void setParameterComponents(ParameterComponents ParameterComponents);
    public ParameterRowBinding(Object bindingComponent, View root, ImageButton removeButton, ImageButton editButton, LinearLayout optionsLayout, MaterialTextView txtTitle, MaterialTextView txtValue, MaterialTextView txtStatus) {
        super(bindingComponent, root, 0);
        
        this.removeButton = removeButton;
        this.editButton = editButton;
        this.optionsLayout = optionsLayout;
        this.titleView = txtTitle;
        this.valueView = txtValue;
        this.statusView = txtStatus;
    }
    
    public static final int sVariantDefault;
    static {
        // Assigned in a static block, so the value is read at run time rather than inlined as a
        // constant.
        sVariantDefault = 0;
    }
    
    public final ImageButton removeButton;
    public final ImageButton editButton;
    public final LinearLayout optionsLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final MaterialTextView statusView;
    public ParameterComponents parameterComponents;
    /**
     * No setter is declared for componentData; it is a plain field with no dirty tracking.
     */
    public InspectionComponentData componentData;

    /**
     * Inflates layout_inspection_timer and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ParameterRowBinding>inflateInternal(inflater, in.droom.eco.R.layout.layout_inspection_timer, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
