/*
 * Turns a two-argument callback into a no-argument action that calls it with a null value and
 * index 3. AddressProofItem uses it as the delete handler for the address-proof image.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullTextCallback extends Lambda implements Function0 {

    public final Function2<Object, Integer, Unit> callback;

    public NullTextCallback(Function2<Object, ? super Integer, Unit> callback) {
        super(0);
        this.callback = (Function2<Object, Integer, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null, 3);
        return Unit.INSTANCE;
    }
}
