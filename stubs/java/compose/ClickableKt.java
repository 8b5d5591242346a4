// Holder for the half-renamed name compose.ClickableKt (androidx.compose.foundation.ClickableKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** Modifier.clickable(onClick = onClick). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return p0.n_2.d(modifier, onClick);
    }
}
