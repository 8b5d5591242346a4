/*
 * One-argument callback that unboxes its argument as a Number, discards it, then calls the stored
 * action with the value captured at construction, so the action gets the same value whatever the
 * argument is.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InvokeWithValueLambda extends Lambda implements Function1 {
    public final Function1<Object, Unit> $action;
    public final Object $value;

    public InvokeWithValueLambda(Object obj, Function1 function1) {
        super(1);
        this.$action = function1;
        this.$value = obj;
    }

    @Override // Function1
    public final Object invoke(Object num) {
        ((Number) num).intValue();
        this.$action.invoke(this.$value);
        return Unit.INSTANCE;
    }
}
