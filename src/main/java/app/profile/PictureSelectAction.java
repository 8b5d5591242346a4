/*
 * Zero-argument callback that feeds one fixed value to a one-argument callback. PictureItem builds
 * it over the previewed value and onDelete, so invoking it reports exactly that value.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PictureSelectAction extends Lambda implements Function0 {
    public final Function1<Object, Unit> callback;
    public final Object value;

    public PictureSelectAction(Object obj, Function1 function1) {
        super(0);
        this.callback = function1;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
