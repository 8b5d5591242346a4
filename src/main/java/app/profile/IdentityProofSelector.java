/*
 * Zero-argument handler that calls the stored action with PictureType.IdentityProof.INSTANCE and
 * returns Unit. IdentityProofItem remembers one as its preview's title click.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityProofSelector extends Lambda implements Function0 {
    public final Function1<PictureType, Unit> action;

    @Override
    public final Object invoke() {
        action.invoke(PictureType.IdentityProof.INSTANCE);
        return Unit.INSTANCE;
    }

    public IdentityProofSelector(Function1<? super PictureType, Unit> callback) {
        super(0);
        action = (Function1<PictureType, Unit>) callback;
    }
}
