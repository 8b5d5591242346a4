// Holder for the half-renamed name compose.ScrollKt (androidx.compose.foundation.ScrollKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollKt {
    private ScrollKt() {
    }

    /** Modifier.verticalScroll(state, enabled); defaults marks the arguments left at their default. */
    public static Modifier c(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        // No fling behavior or reverse-scrolling flag reaches the call, unlike the library's
        // verticalScroll.
        return p0.o1_2.c(modifier, state, enabled, defaults);
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(Composer composer) {
        return p0.o1_2.b(composer);
    }
}
