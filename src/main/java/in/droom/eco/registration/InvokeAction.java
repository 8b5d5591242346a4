/*
 * Wraps a Function0 so that invoke runs the wrapped action once and returns Unit, discarding
 * whatever the action returns.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }

    public InvokeAction(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }
}
