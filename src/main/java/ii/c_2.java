package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;

/**
 * Source with one suspend method, a, which drives the given d_2 collector.
 */
public interface c_2<T> {
    Object a(d_2<? super T> collector, Continuation<? super Unit> continuation);
}
