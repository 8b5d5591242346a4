package ii;

import functions.Function2;
import wh.Intrinsics;
import wh.Lambda;

/**
 * Two-argument function shared as x; invoke passes the old and new values to Intrinsics.a and
 * returns the result.
 */
public final class h_2 extends Lambda implements Function2 {
    public static final h_2 x = new h_2();

    public h_2() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        return Intrinsics.a(oldValue, newValue);
    }
}
