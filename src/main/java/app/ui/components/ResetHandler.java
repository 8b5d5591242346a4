/*
 * Wraps onReset as a Function0 that runs it once per invoke and returns Unit, discarding the
 * callback's result.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetHandler extends Lambda implements Function0 {
    public final Function0<Unit> onReset;

    public ResetHandler(Function0<Unit> onReset) {
        super(0);
        this.onReset = onReset;
    }

    @Override
    public final Object invoke() {
        this.onReset.invoke();
        return Unit.INSTANCE;
    }
}
