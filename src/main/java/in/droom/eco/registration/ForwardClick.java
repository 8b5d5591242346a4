/*
 * Passes a click straight through: invoke calls the wrapped no-argument callback once and returns
 * Unit, adding no state or checks of its own.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardClick extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onClick;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }

    public ForwardClick(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }
}
