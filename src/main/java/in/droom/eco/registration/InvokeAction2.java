package in.droom.eco.registration;

import kh.Unit;
import vh.Function0;
import wh.Lambda;

/**
 * A zero-argument action that runs the wrapped action and returns Unit, discarding whatever that
 * action returns.
 */
public final class InvokeAction2 extends Lambda implements Function0 {

    public final Function0<Unit> action;

    public InvokeAction2(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
