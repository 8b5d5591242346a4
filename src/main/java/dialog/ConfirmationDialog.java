/*
 * Confirmation dialog fragment whose view is a ComposeView showing MessageDialog.
 * BaseDialogFragment.onCreate fills the message and button texts from the arguments first.
 * onCreateView then builds a composable that reads those fields and wires three remembered
 * actions: NoOpConfirmAction, ConfirmClickAction and CancelClickAction. The two callbacks sit in
 * final fields from construction, and each click action calls one of them and then dismisses the
 * fragment.
 */
package dialog;

import aa.l2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.ui.components.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationDialog extends BaseDialogFragment {

	public final Function0<Unit> onConfirm;

	public final Function0<Unit> onCancel;

	/**
	 * Both callbacks must be non-null; a null one throws here, before the fragment is ever shown.
	 */
	public ConfirmationDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel) {
		Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
		Intrinsics.checkNotNullParameter(onCancel, "onCancel");
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
	}

	// For the fragment manager's rebuild after a recreation: the callbacks are not kept, so the buttons only close it.
	public ConfirmationDialog() {
		this(NoOpAction.INSTANCE, NoOpAction.INSTANCE);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// requireContext() needs the fragment to be attached, which holds by the time onCreateView
		// runs in the fragment lifecycle.
		ComposeView composeView = new ComposeView(requireContext());
		final class ConfirmationContent extends Lambda implements Function2 {

			public ConfirmationContent() {
				super(2);
			}

			@Override
			public final Object invoke(Object obj, Object obj2) {
				Composer composer = (Composer) obj;
				// Skips only when the flags masked with 11 equal 2 and getSkipping() is true;
				// otherwise the three texts are read again from the fields.
				if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					ConfirmationDialog confirmationDialog = ConfirmationDialog.this;
					String str = confirmationDialog.dialogMessage;
					String str2 = confirmationDialog.positiveButtonText;
					String str3 = confirmationDialog.negativeButtonText;
					// Each action is remembered and only recreated when the dialog instance changes.
					composer.startReplaceableGroup(-3686930);
					// confirmationDialog is always ConfirmationDialog.this here, so after the
					// first composition each stored action is reused rather than rebuilt.
					boolean changed = composer.changed(confirmationDialog);
					Object noOpAction = composer.rememberedValue();
					if (changed || noOpAction == Composer.Companion.getEmpty()) {
						noOpAction = new NoOpConfirmAction(confirmationDialog);
						composer.updateRememberedValue(noOpAction);
					}
					composer.endReplaceableGroup();
					Function0 function0 = (Function0) noOpAction;
					composer.startReplaceableGroup(-3686930);
					boolean changed2 = composer.changed(confirmationDialog);
					Object confirmClickAction = composer.rememberedValue();
					if (changed2 || confirmClickAction == Composer.Companion.getEmpty()) {
						confirmClickAction = new ConfirmClickAction(confirmationDialog);
						composer.updateRememberedValue(confirmClickAction);
					}
					composer.endReplaceableGroup();
					Function0 function02 = (Function0) confirmClickAction;
					composer.startReplaceableGroup(-3686930);
					boolean changed3 = composer.changed(confirmationDialog);
					Object cancelClickAction = composer.rememberedValue();
					if (changed3 || cancelClickAction == Composer.Companion.getEmpty()) {
						cancelClickAction = new CancelClickAction(confirmationDialog);
						composer.updateRememberedValue(cancelClickAction);
					}
					composer.endReplaceableGroup();
					// The message, a null second argument, the two labels and the three actions go
					// to MessageDialog.show in that order.
					MessageDialog.show(str, null, str2, str3, function0, function02, (Function0) cancelClickAction, composer, 0, 2);
				}
				return Unit.INSTANCE;
			}
		}
		// The content is set once per created view, with a new ConfirmationContent bound to this
		// fragment.
		composeView.setContent((Function2) l2.I(176408928, new ConfirmationContent(), true));
		return composeView;
	}
}
