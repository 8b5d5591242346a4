/*
 * A click action that sets the shared picker state to 3 via RegistrationDocumentsKt.setStateValue
 * and then runs the wrapped action. CameraOptionItem remembers one of these as its card's click
 * handler.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissThenInvoke extends Lambda implements Function0 {

    public final Function0<Unit> action;
    public final MutableState<Integer> state;

    public DismissThenInvoke(MutableState state, Function0 action) {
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
