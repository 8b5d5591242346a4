package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.ParameterComponents;

/** A {@link ViewDataBinding} implementation for viewing single parameter with a {@code CheckBox} */
public abstract class BaseParameterCheckBinding extends ViewDataBinding {
  /**
   * Not read anywhere in this class; kept as a named zero for callers that pass a flags argument.
   */
  public static final int NO_FLAGS = 0;

  /** Root layout container of a parameter */
  public final LinearLayout container;

  /** Parameter shown by this binding */
  public ParameterComponents components;

  /** {@code TextView} showing the parameter name */
  public final MaterialTextView label;

  /** Constructor */
  public BaseParameterCheckBinding(
      Object component,
      View view,
      LinearLayout container,
      MaterialTextView label
  ) {
    // The first argument is the count of observable local fields; zero means this binding never
    // listens to observable changes of its variables.
    super(component, view, 0);
    this.container = container;
    this.label = label;
  }

  /** Substitutes components
   * @param components Parameter to show
   */
  public abstract void setComponents(ParameterComponents components);

  /** The component bound through setParameterComponents. */
  private ParameterComponents parameterComponents;

  public ParameterComponents getParameterComponents() {
    return parameterComponents;
  }

  /** Binds the component (the name the inspection screens use for setComponents). */
  public void setParameterComponents(ParameterComponents components) {
    this.parameterComponents = components;
    setComponents(components);
  }

    /**
     * Inflates component_checkbox_group and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static BaseParameterCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseParameterCheckBinding>inflateInternal(inflater, in.droom.eco.R.layout.component_checkbox_group, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
