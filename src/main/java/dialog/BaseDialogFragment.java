/*
 * Base for dialog fragments that take their message and two button labels from the arguments
 * Bundle in onCreate, before any view is built. ConfirmationDialogHelper writes the three keys,
 * and ConfirmationDialog reads the fields when it composes.
 */
package dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends DialogFragment {

	public String dialogMessage = "";

	public String positiveButtonText = "";

	public String negativeButtonText = "";

	// Reads the dialog texts from the fragment arguments, keeping "" for missing keys.
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle it = getArguments();
		// With no arguments Bundle, all three texts stay empty.
		if (it != null) {
			if (it.containsKey("dialog_message")) {
				// getString with a default returns "" even when the key holds null, so the
				// non-null check that follows passes.
				String string = it.getString("dialog_message", "");
				Intrinsics.checkNotNullExpressionValue(string, "it.getString(DialogConst…EXTRA_DIALOG_MESSAGE, \"\")");
				this.dialogMessage = string;
			}
			if (it.containsKey("positive_button_text")) {
				String string2 = it.getString("positive_button_text", "");
				Intrinsics.checkNotNullExpressionValue(string2, "it.getString(DialogConst…POSITIVE_BUTTON_TEXT, \"\")");
				this.positiveButtonText = string2;
			}
			if (it.containsKey("negative_button_text")) {
				String string3 = it.getString("negative_button_text", "");
				Intrinsics.checkNotNullExpressionValue(string3, "it.getString(DialogConst…NEGATIVE_BUTTON_TEXT, \"\")");
				this.negativeButtonText = string3;
			}
		}
	}
}
