/*
 * Text-change callback that writes each received string into textState, replacing the previous
 * value. A non-String argument fails the cast with ClassCastException.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final MutableState<String> textState;

    public TextChangeHandler(MutableState<String> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        wh.Intrinsics.f(it, "it");
        textState.setValue(it);
        return Unit.INSTANCE;
    }
}
