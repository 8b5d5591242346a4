/*
 * Hides the error dialog by writing false into the shared isErrorVisible state; CyneNoContent
 * remembers one instance per state object and passes it to MessageDialog.show.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class DismissErrorAction extends Lambda implements Function0 {
    public final MutableState<Boolean> isErrorVisible;

    public DismissErrorAction(MutableState<Boolean> isErrorVisible) {
        super(0);
        this.isErrorVisible = isErrorVisible;
    }

    @Override
    public final Object invoke() {
        this.isErrorVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
