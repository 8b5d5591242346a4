/*
 * Adapts a Function0 callback so that each invoke runs onClick once and returns Unit, discarding
 * whatever onClick returned.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    public ClickHandler(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
