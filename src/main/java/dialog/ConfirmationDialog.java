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

/**
 * Confirmation dialog drawn with Compose; the two callbacks are fixed at construction and must be
 * non-null.
 */
public final class ConfirmationDialog extends BaseDialogFragment {

	public final Function0<Unit> onConfirm;

	public final Function0<Unit> onCancel;

	public ConfirmationDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel) {
		Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
		Intrinsics.checkNotNullParameter(onCancel, "onCancel");
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
	}

	@Override
	public final View G0(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		ComposeView composeView = new ComposeView(Z0());
		final class ConfirmationContent extends Lambda implements Function2 {

			public ConfirmationContent() {
				super(2);
			}

			@Override
			public final Object invoke(Object obj, Object obj2) {
				Composer composer = (Composer) obj;
				// When the changed flags show nothing new and the composer can skip, the group is
				// skipped and the dialog is not redrawn.
				if ((((Number) obj2).intValue() & 11) == 2 && composer.p()) {
					composer.t();
				} else {
					ConfirmationDialog confirmationDialog = ConfirmationDialog.this;
					String str = confirmationDialog.dialogMessage;
					String str2 = confirmationDialog.positiveButtonText;
					String str3 = confirmationDialog.negativeButtonText;
					// Each action is remembered and only recreated when the dialog instance changes.
					composer.c(-3686930);
					boolean changed = composer.E(confirmationDialog);
					Object noOpAction = composer.d();
					if (changed || noOpAction == Composer.a_2.a) {
						noOpAction = new NoOpConfirmAction(confirmationDialog);
						composer.y(noOpAction);
					}
					composer.C();
					Function0 function0 = (Function0) noOpAction;
					composer.c(-3686930);
					boolean changed2 = composer.E(confirmationDialog);
					Object confirmClickAction = composer.d();
					if (changed2 || confirmClickAction == Composer.a_2.a) {
						confirmClickAction = new ConfirmClickAction(confirmationDialog);
						composer.y(confirmClickAction);
					}
					composer.C();
					Function0 function02 = (Function0) confirmClickAction;
					composer.c(-3686930);
					boolean changed3 = composer.E(confirmationDialog);
					Object cancelClickAction = composer.d();
					if (changed3 || cancelClickAction == Composer.a_2.a) {
						cancelClickAction = new CancelClickAction(confirmationDialog);
						composer.y(cancelClickAction);
					}
					composer.C();
					// The second argument is passed as null and the mask 2 marks it as defaulted.
					MessageDialog.show(str, null, str2, str3, function0, function02, (Function0) cancelClickAction, composer, 0, 2);
				}
				return Unit.INSTANCE;
			}
		}
		// The content lambda is tracked (true), so it can recompose when the dialog texts are read
		// again.
		composeView.setContent(l2.I(176408928, new ConfirmationContent(), true));
		return composeView;
	}
}
