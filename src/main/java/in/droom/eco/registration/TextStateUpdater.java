/*
 * Writes each string it receives into the held MutableState, replacing the previous value. A
 * non-String argument fails the cast with ClassCastException before the write happens.
 */
package in.droom.eco.registration;

public final class TextStateUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final androidx.compose.runtime.MutableState<String> $textState;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        String str = (String) obj;
        wh.k_2.f(str, "it");
        this.$textState.setValue(str);
        return kotlin.Unit.INSTANCE;
    }

    public TextStateUpdater(androidx.compose.runtime.MutableState<String> mutableState) {
        super(1);
        this.$textState = mutableState;
    }
}
