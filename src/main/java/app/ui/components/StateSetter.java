/*
 * One-argument callback that ignores its Number argument, stores the value captured at
 * construction into the MutableState and then reports that same value to onChange.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StateSetter extends Lambda implements Function1 {
    public final Function1<Object, Unit> $onChange;
    public final MutableState<Object> $state;
    public final Object $value;

    public StateSetter(Object obj, Function1<Object, Unit> function1, MutableState<Object> state) {
        super(1);
        this.$value = obj;
        this.$onChange = function1;
        this.$state = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Object value = $value;
        // The state is written before onChange runs, so a callback that reads the state already
        // sees the new value.
        $state.setValue(value);
        $onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
