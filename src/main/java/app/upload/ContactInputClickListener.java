/*
 * Checks the trimmed text of an input field when the view is clicked, then either passes it to a
 * DialogCallback or shows an error. An empty value puts errorMessage on the TextInputLayout and
 * reopens the keyboard on the field. A value that fails the e-mail and phone test while
 * emailEnabled is set gets the same handling. Any other value clears the error and goes to the
 * callback at position 0.
 */
package app.upload;

import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.di.BaseActivity;
import callbacks.DialogCallback;

public final class ContactInputClickListener implements View.OnClickListener {
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public final String errorMessage;
    public final BaseActivity context;
    public final boolean emailEnabled;
    public final DialogCallback choiceCallback;

    public ContactInputClickListener(EditText editText, TextInputLayout inputLayout,
                                      String errorMessage, BaseActivity context,
                                      DialogCallback choiceCallback) {
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.errorMessage = errorMessage;
        this.context = context;
        this.emailEnabled = false;
        this.choiceCallback = choiceCallback;
    }

    @Override
    public void onClick(View view) {
        final String value = editText.getText().toString().trim();
        if (value.isEmpty()) {
            // If setError throws, errorMessage is shown as a snackbar instead, and the keyboard is
            // still opened afterwards.
            try {
                inputLayout.setError(errorMessage);
            } catch (Exception e) {
                AppUtils.showSnackbar(errorMessage, context);
            }
            AppUtils.showKeyboard(editText, context);
        } else if (emailEnabled && !Patterns.EMAIL_ADDRESS.matcher(value).matches()
                && (value.length() != 10 || !value.startsWith("6") && !value.startsWith("7")
                && !value.startsWith("8") && !value.startsWith("9")
                || !PhoneNumberUtils.isGlobalPhoneNumber(value))) {
            // neither a valid e-mail nor a 10-digit number starting with 6-9
            try {
                inputLayout.setError(errorMessage);
            } catch (Exception e) {
                AppUtils.showSnackbar(errorMessage, context);
            }
            AppUtils.showKeyboard(editText, context);
        } else {
            // Turning error display off removes any message left by an earlier failed click before
            // the value is passed on.
            inputLayout.setErrorEnabled(false);
            choiceCallback.onDialogAction(value, 0);
        }
    }
}
