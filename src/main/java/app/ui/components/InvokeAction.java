/*
 * Adapts a caller's Function0 into a lambda that runs it and returns Unit. MessageDialog remembers
 * one per positive action and uses it as the single button's click callback.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public InvokeAction(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    @Override // Function0
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
