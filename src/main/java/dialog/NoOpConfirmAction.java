/*
 * Action bound to one ConfirmationDialog that only reads the dialog reference and returns.
 * ConfirmationDialog remembers one per dialog and passes it to MessageDialog.show ahead of the
 * confirm action.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConfirmationDialog $this_ConfirmationContent;

    public NoOpConfirmAction(ConfirmationDialog confirmationDialog) {
        super(0);
        this.$this_ConfirmationContent = confirmationDialog;
    }

    @Override
    public final Unit invoke() {
        this.$this_ConfirmationContent.getClass();
        return Unit.INSTANCE;
    }
}
