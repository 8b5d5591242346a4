/*
 * No-argument action that, each time it runs, reads the current string in valueState and passes it
 * to callback, so the value is taken at invocation time, not when the action is built.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class SetValueAction extends Lambda implements Function0 {

    public final Function1<String, Unit> callback;

    public final MutableState<String> valueState;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.valueState.getValue());
        return Unit.INSTANCE;
    }

    public SetValueAction(MutableState valueState, Function1 callback) {
        super(0);
        this.callback = callback;
        this.valueState = valueState;
    }
}
