package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receiver with a single suspend method, c, which takes one value at a time.
 */
public interface d_2<T> {
    Object c(T value, Continuation<? super Unit> continuation);
}
