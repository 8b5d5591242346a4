/*
 * Click handler that calls RegistrationDocumentsKt.setStateValue with countState and 1, then runs
 * onClick.
 */
package in.droom.eco.registration;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

public final class IncrementCounterAction extends Lambda implements Function0 {
    public final f1.x0_2<Integer> countState;
    public final Function0<Unit> onClick;

    public IncrementCounterAction(f1.x0_2 countState, Function0 onClick) {
        super(0);
        this.onClick = onClick;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        // Runs before onClick, so onClick is invoked only after this call has returned.
        RegistrationDocumentsKt.setStateValue(countState, 1);
        onClick.invoke();
        return Unit.a;
    }
}
