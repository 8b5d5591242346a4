/*
 * A click action that writes 3 into the shared picker state through
 * RegistrationDocumentsKt.setStateValue and then runs the wrapped action. The state change is
 * always made before any effect of the action.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionThenInvoke extends Lambda implements Function0 {

    public final Function0<Unit> action;
    public final MutableState<Integer> state;

    public ClearSelectionThenInvoke(MutableState state, Function0 action) {
        super(0);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        RegistrationDocumentsKt.setStateValue(this.state, 3);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
