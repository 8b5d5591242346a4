/*
 * Adapts a one-argument string callback to a two-argument one. Each selected string is passed on
 * with the fixed second argument 1, after a non-null check that throws on null before the callback
 * runs.
 */
package in.droom.eco.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringSelectCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function2<String, Integer, Unit> $onSelect;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onSelect.invoke(it, 1);
        return Unit.INSTANCE;
    }

    public StringSelectCallback(Function2<? super String, ? super Integer, Unit> function2) {
        super(1);
        this.$onSelect = (Function2<String, Integer, Unit>) function2;
    }
}
