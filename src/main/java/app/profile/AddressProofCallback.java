/*
 * Binds an item to a one-argument action as a zero-argument function. Calling invoke passes the
 * stored item to the action and returns Unit, which gives AddressProofItem a click callback tied
 * to its document.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressProofCallback extends Lambda implements Function0 {
    public final Function1<Object, Unit> action;
    public final Object item;

    @Override
    public final Object invoke() {
        action.invoke(item);
        return Unit.INSTANCE;
    }

    public AddressProofCallback(Object value, Function1 callback) {
        super(0);
        action = callback;
        item = value;
    }
}
