package ii;

import functions.Function1;
import wh.Lambda;

/**
 * Identity function shared as x; invoke returns its argument unchanged, including null.
 */
public final class i_2 extends Lambda<Object> implements Function1<Object, Object> {
    public static final i_2 x = new i_2();

    public i_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
