/*
 * Collector whose c never returns normally; every value sent to it throws.
 */
package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;

public final class n0_2 implements d_2<Object> {
    @Override
    public final Object c(Object value, Continuation<? super Unit> continuation) {
        throw null;
    }
}
