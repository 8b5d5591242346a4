package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;

/**
 * A c_2 that redeclares a with the same signature.
 */
public interface z_2<T> extends c_2<T> {
    @Override
    Object a(d_2<? super T> collector, Continuation<? super Unit> continuation);
}
