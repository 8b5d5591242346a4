package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.droom.eco.inspection.ParameterComponents;

/** {@link ViewDataBinding} class representing a single text input parameter */
public abstract class BaseParameterTextInputBinding extends ViewDataBinding {
  /**
   * Not read anywhere in this class; kept as a named zero for callers that pass a flags argument.
   */
  public static final int NO_FLAGS = 0;

  /** Text input {@code View} */
  public final TextInputEditText inputField;

  /** Layout around the text input */
  public final TextInputLayout inputLayout;

  /** {@link ParameterComponents} shown by this binding */
  public ParameterComponents components;

  /**
   * Constructor
   * @param component Binding component
   * @param view Inflated view
   * @param inputField Text input {@code View}
   * @param inputLayout Layout around the text input
   */
  public BaseParameterTextInputBinding(
      Object component,
      View view,
      TextInputEditText inputField,
      TextInputLayout inputLayout
  ) {
    // Zero observable local fields; setComponents is the only route for new data to reach the
    // views.
    super(component, view, 0);

    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  /** Substitutes components
   * @param components Parameter to show
   */
  public abstract void setComponents(ParameterComponents components);

    /**
     * Inflates text_input_layout and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static BaseParameterTextInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseParameterTextInputBinding>inflateInternal(inflater, in.droom.eco.R.layout.text_input_layout, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
