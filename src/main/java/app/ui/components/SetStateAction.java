/*
 * Writes the stored value into the MutableState and then passes the same value to the setter
 * callback, in that order, so the callback runs after the state already holds the value.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetStateAction extends Lambda implements Function0 {
    public final Function1<Object, Unit> setter;
    public final MutableState<Object> state;
    public final Object value;

    public SetStateAction(Object obj, Function1<Object, Unit> function1, MutableState<Object> mutableState) {
        super(0);
        this.value = obj;
        this.setter = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        this.setter.invoke(this.value);
        return Unit.INSTANCE;
    }
}
