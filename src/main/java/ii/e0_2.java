package ii;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds a c_2 source in a and a CoroutineContext in b; note that the constructor takes them in the
 * opposite order.
 */
public final class e0_2<T> {
    public final c_2<T> a;
    public final CoroutineContext b;

    public e0_2(CoroutineContext context, c_2 flow) {
        this.a = flow;
        this.b = context;
    }
}
