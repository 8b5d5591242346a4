/*
 * A shared single-instance String callback that only passes its argument to
 * Intrinsics.checkNotNullParameter and does nothing else. A non-String value fails the cast in the
 * generic invoke.
 */
package in.droom.eco.registration;

import kh.Unit;
import vh.Function1;
import wh.Intrinsics;
import wh.Lambda;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public NoOpStringHandler() {
        super(1);
    }
}
