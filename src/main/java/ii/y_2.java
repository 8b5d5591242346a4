package ii;

import kh.Unit;
import nh.Continuation;
import functions.Function2;

/**
 * a_2 subclass that stores the given two-argument block in w with its wildcard types cast away; it
 * adds no methods of its own.
 */
public final class y_2<T> extends a_2<T> {
    public final Function2<d_2<? super T>, Continuation<? super Unit>, Object> w;

    public y_2(Function2<? super d_2<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.w = (Function2<d_2<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
