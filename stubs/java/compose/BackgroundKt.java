// Holder for the half-renamed name compose.BackgroundKt (androidx.compose.foundation.BackgroundKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.Modifier;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** Modifier.background(color). */
    public static Modifier background(Modifier modifier, long color) {
        return rb.a_2.p(modifier, color);
    }
}
