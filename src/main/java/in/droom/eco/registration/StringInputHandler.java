/*
 * Adapts a two-argument String callback to a one-argument one. Each String received goes through
 * Intrinsics.checkNotNullParameter and is then passed on with the fixed integer 3. A non-String
 * value fails the cast in the generic invoke.
 */
package in.droom.eco.registration;

import kh.Unit;
import vh.Function1;
import vh.Function2;
import wh.Intrinsics;
import wh.Lambda;

public final class StringInputHandler extends Lambda implements Function1 {
    public final Function2<String, Integer, Unit> $onInput;

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onInput.invoke(it, 3);
    }

    public StringInputHandler(Function2<? super String, ? super Integer, Unit> onInput) {
        super(1);
        this.$onInput = (Function2<String, Integer, Unit>) onInput;
    }
}
