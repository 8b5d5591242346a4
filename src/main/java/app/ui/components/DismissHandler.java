/*
 * Wraps onDismiss as a Function0 that runs it once per invoke and always returns Unit, ignoring
 * the callback's own result.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissHandler extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;

    public DismissHandler(Function0<Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
