/*
 * Adapts a two-argument field callback into a one-argument text listener. Each new string is
 * checked for non-null and forwarded with the fixed field index 7, so one callback can serve
 * several fields, each tagged by its index.
 */
package in.droom.eco.registration;

import kh.Unit;
import vh.Function1;
import vh.Function2;
import wh.Intrinsics;
import wh.Lambda;

public final class FieldChangeHandler7 extends Lambda implements Function1 {

    public final Function2<String, Integer, Unit> callback;

    public FieldChangeHandler7(Function2<? super String, ? super Integer, Unit> callback) {
        super(1);
        this.callback = (Function2<String, Integer, Unit>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        String fieldValue = (String)value;
        Intrinsics.checkNotNullParameter(fieldValue, "it");
        this.callback.invoke(fieldValue, 7);
        return Unit.INSTANCE;
    }
}
