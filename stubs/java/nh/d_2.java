// Stand-in for the shrunk name nh.d_2 (kotlin.coroutines.Continuation, as the app's Java declares the
// continuation of its suspend lambdas, ph.i_2): it IS a Continuation; of() gives the one the coroutine
// machinery hands in as this type (itself, or a wrapper handing every member on to it).
package nh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {

    /** The continuation as this type. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new Wrapper<>(continuation);
    }

    /** A continuation handed on to the real one. */
    final class Wrapper<T> implements d_2<T> {
        public final Continuation<T> real;

        Wrapper(Continuation<T> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
