/*
 * Zero-argument handler whose invoke calls the stored action with
 * PictureType.AddressProof.INSTANCE and returns Unit. AddressProofItem keeps one remembered as the
 * title click of its preview.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressProofSelector extends Lambda implements Function0 {
    public final Function1<PictureType, Unit> action;

    @Override
    public final Object invoke() {
        action.invoke(PictureType.AddressProof.INSTANCE);
        return Unit.INSTANCE;
    }

    public AddressProofSelector(Function1<? super PictureType, Unit> callback) {
        super(0);
        action = (Function1<PictureType, Unit>) callback;
    }
}
