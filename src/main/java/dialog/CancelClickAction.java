/*
 * Cancel button action for a ConfirmationDialog: it runs the dialog's onCancel callback first and
 * calls dismiss() only after that callback returns.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConfirmationDialog $this_ConfirmationContent;

    public CancelClickAction(ConfirmationDialog confirmationDialog) {
        super(0);
        this.$this_ConfirmationContent = confirmationDialog;
    }

    @Override
    public final Unit invoke() {
        this.$this_ConfirmationContent.onCancel.invoke();
        this.$this_ConfirmationContent.dismiss();
        return Unit.INSTANCE;
    }
}
