/*
 * Abstract binding base for a single image view driven by a ParameterComponents value. Subclasses
 * implement the setter, and the static inflate builds the concrete binding for
 * component_imageview.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.inspection.ParameterComponents;

public abstract class ParameterComponentBinding extends ViewDataBinding {
    public abstract void setParameterComponents(ParameterComponents ParameterComponents);
    public ParameterComponentBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
    
    public static final int VARIANT_DEFAULT;
    static {
        // Assigned in a static block rather than as a constant expression, so the value is not
        // inlined into callers at compile time.
        VARIANT_DEFAULT = 0;
    }
    
    public final ImageView imageView;
    
    public ParameterComponents parameterComponents;

    /**
     * Inflates component_imageview and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterComponentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ParameterComponentBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_imageview, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
