/*
 * Shows ConfirmationDialog instances on a FragmentManager. Every public entry point ends in
 * showConfirmation$default. That method builds the dialog with the confirm and cancel callbacks
 * and writes the message and button texts to its arguments Bundle under the keys
 * BaseDialogFragment reads. It then makes the dialog non-cancelable and shows it with the tag
 * "ConfirmationDialog". The int masks on the $default methods choose which arguments fall back to
 * a default value.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialogHelper {

    public static final ConfirmationDialogHelper INSTANCE = new ConfirmationDialogHelper();

    public final void show(String dialogMessage, String positiveButtonText, FragmentManager fragmentManager, Function0<Unit> onConfirmation) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        // Mask 20 has bit 4 set, so the null negative text becomes "", and the cancel callback is
        // NoOpDismissAction.
        showConfirmation$default(this, dialogMessage, positiveButtonText, null, fragmentManager, onConfirmation, NoOpDismissAction.INSTANCE, 20);
    }

    public final void showWithCancel(String dialogMessage, String positiveButtonText, String negativeButtonText, FragmentManager fragmentManager, Function0<Unit> onConfirmation, Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(dialogMessage, "dialogMessage");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        // Mask 16 leaves bit 4 clear, so negativeButtonText is passed through as given.
        // positiveButtonText and onConfirmation are not checked here; a null onConfirmation is
        // rejected by the ConfirmationDialog constructor instead.
        showConfirmation$default(this, dialogMessage, positiveButtonText, negativeButtonText, fragmentManager, onConfirmation, onCancel, 16);
    }

    // Bit 4 of the mask replaces the negative button text with "".
    public static void showConfirmation$default(ConfirmationDialogHelper confirmationDialogHelper, String str, String str2, String str3, FragmentManager fragmentManager, Function0 function0, Function0 function02, int i) {
        String str4;
        if ((i & 4) != 0) {
            str4 = "";
        } else {
            str4 = str3;
        }
        // Calling getClass() on a null helper throws NullPointerException before anything is
        // built.
        confirmationDialogHelper.getClass();
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(function0, function02);
        Bundle bundle = new Bundle();
        // A null text is stored as null, and BaseDialogFragment's getString default turns it into
        // "" when it is read.
        bundle.putString("dialog_message", str);
        bundle.putString("positive_button_text", str2);
        bundle.putString("negative_button_text", str4);
        confirmationDialog.setArguments(bundle);
        // The fragment applies this flag to the Dialog it creates; the branch below also sets it
        // on a Dialog that already exists.
        confirmationDialog.setCancelable(false);
        Dialog dialog = confirmationDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        confirmationDialog.show(fragmentManager, "ConfirmationDialog");
    }

    // Bit 4 of the mask selects an empty negative button text, bit 32 the no-op cancel action.
    public static void show$default(String str, String str2, String str3, FragmentManager fragmentManager, Function0 function0, int i) {
        String str4;
        if ((i & 4) != 0) {
            str4 = "";
        } else {
            str4 = str3;
        }
        // Examples: mask 32 keeps str3 and uses NoOpCancelAction; mask 36 also replaces str3 with
        // "". Without bit 32 the cancel action is null, and the onCancel check in showWithCancel
        // throws on it.
        if ((i & 32) != 0) {
            INSTANCE.showWithCancel(str, str2, str4, fragmentManager, function0, NoOpCancelAction.INSTANCE);
        } else {
            INSTANCE.showWithCancel(str, str2, str4, fragmentManager, function0, null);
        }
    }

    // The names the callers use for the calls above.

    /** A question with both buttons (show$default, mask 32: a no-op cancel action). */
    public static void showDefault(String dialogMessage, String positiveButtonText, String negativeButtonText, FragmentManager fragmentManager, Function0 onConfirmation, int mask) {
        show$default(dialogMessage, positiveButtonText, negativeButtonText, fragmentManager, onConfirmation, mask);
    }

    /** showDefault with every default: the cancel button does nothing (mask 32). */
    public static void showDefault(String dialogMessage, String positiveButtonText, String negativeButtonText, FragmentManager fragmentManager, Function0 onConfirmation) {
        // Bit 4 is clear in mask 32, so the caller's negative text is kept.
        showDefault(dialogMessage, positiveButtonText, negativeButtonText, fragmentManager, onConfirmation, 32);
    }

    /** Same as showDefault. */
    public static void showConfirmation(String dialogMessage, String positiveButtonText, String negativeButtonText, FragmentManager fragmentManager, Function0 onConfirmation, int mask) {
        show$default(dialogMessage, positiveButtonText, negativeButtonText, fragmentManager, onConfirmation, mask);
    }

    /** A message with one button (show). */
    public final void showAlert(String dialogMessage, String positiveButtonText, FragmentManager fragmentManager, Function0<Unit> onConfirmation) {
        // Goes through show, so the negative text becomes "" and the cancel callback does nothing.
        show(dialogMessage, positiveButtonText, fragmentManager, onConfirmation);
    }
}
