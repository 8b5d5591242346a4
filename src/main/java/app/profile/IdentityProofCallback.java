/*
 * Wraps a one-argument action and an item as a zero-argument function. Calling invoke hands the
 * stored item to the action and returns Unit, which is how IdentityProofItem passes its document
 * to the click callback.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityProofCallback extends Lambda implements Function0 {
    public final Function1<Object, Unit> action;
    public final Object item;

    @Override
    public final Object invoke() {
        action.invoke(item);
        return Unit.INSTANCE;
    }

    public IdentityProofCallback(Object value, Function1 callback) {
        super(0);
        action = callback;
        item = value;
    }
}
