/*
 * A no-argument callback that forwards to a stored two-argument callback with null and the fixed
 * integer 2. It discards that callback's result and returns Unit.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdentityProofAction extends Lambda implements Function0 {
    public final Function2<Object, Integer, Unit> $callback;

    @Override
    public final Object invoke() {
        this.$callback.invoke(null, 2);
        return Unit.INSTANCE;
    }

    public IdentityProofAction(Function2<Object, ? super Integer, Unit> callback) {
        super(0);
        this.$callback = (Function2<Object, Integer, Unit>) callback;
    }
}
