/*
 * Zero-argument callback that, when invoked, passes the value captured at construction to the
 * stored one-argument action and returns Unit. The constructor takes the value first and the
 * action second.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InvokeWithValue extends Lambda implements Function0 {
    public final Function1<Object, Unit> $action;
    public final Object $value;

    public InvokeWithValue(Object obj, Function1 function1) {
        super(0);
        this.$action = function1;
        this.$value = obj;
    }

    @Override // Function0
    public final Object invoke() {
        this.$action.invoke(this.$value);
        return Unit.INSTANCE;
    }
}
