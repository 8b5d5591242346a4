/*
 * Continuation base for coroutines limited to EmptyCoroutineContext: the constructor rejects a
 * completion with any other context, and getContext always returns the empty one.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
        boolean isEmptyContext = false;
        // A null completion skips the check, and a non-null one with any other context throws
        // IllegalArgumentException.
        if (completion != null) {
            if (completion.getContext() == EmptyCoroutineContext.INSTANCE) {
                isEmptyContext = true;
            }
            if (!isEmptyContext) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
            }
        } else {
            return;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
