/*
 * Implements Kotlin's no-argument function type for Java callers. Each invoke passes the same
 * DefaultType object to the callback and returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the profile picture tile: reports the profile picture type (DefaultType, the view
 * model's first document) to the supplied callback, as IdentityProofSelector does for the identity proof.
 */
public final class PictureClickAction extends Lambda implements Function0 {
    public final Function1<PictureType, Unit> action;

    @Override
    public final Object invoke() {
        action.invoke(PictureType.DefaultType.INSTANCE);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public PictureClickAction(Function1<? super PictureType, Unit> callback) {
        super(0);
        // A callback for any supertype of PictureType accepts a PictureType, so the unchecked cast
        // only narrows the wildcard to the type invoke needs.
        action = (Function1<PictureType, Unit>) callback;
    }
}
