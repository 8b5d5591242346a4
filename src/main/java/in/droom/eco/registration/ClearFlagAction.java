/*
 * Holds one MutableState<Boolean> and writes false into that same state object each time invoke is
 * called, then returns Unit.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resets the flag to false. */
public final class ClearFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public ClearFlagAction(androidx.compose.runtime.MutableState<Boolean> flag) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.flag = flag;
    }

    public final androidx.compose.runtime.MutableState<Boolean> flag;

    @Override
    public Unit invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }
}
