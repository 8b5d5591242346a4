/*
 * Wraps a no-argument callback so that each invoke runs it once and returns Unit. TitleText caches
 * one of these as the title's click handler.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }

    public ActionRunner(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }
}
