/*
 * Abstract binding that exposes a layout's text input field and submit button as final fields and
 * has no observable variables (zero observer slots).
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditButtonBinding extends ViewDataBinding {

    public final TextInputEditText inputField;
    public final Button submitButton;

    public EditButtonBinding(Object obj, View view, TextInputEditText textInputEditText, Button button) {
        super(obj, view, 0);
        this.inputField = textInputEditText;
        this.submitButton = button;
    }

}
