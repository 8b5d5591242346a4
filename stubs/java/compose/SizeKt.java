// Holder for the half-renamed name compose.SizeKt (androidx.compose.foundation.layout.SizeKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    /** fillMaxWidth() of the empty modifier. */
    public static final FillModifier FillWholeMaxWidth =
            new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));

    private SizeKt() {
    }

    /** Modifier.fillMaxSize(). */
    public static Modifier c(Modifier modifier) {
        return s0.j1_2.c(modifier);
    }

    /** Modifier.height(height) in dp. */
    public static Modifier f(Modifier modifier, float height) {
        return s0.j1_2.f(modifier, height);
    }

    /** Modifier.width(width) in dp. */
    public static Modifier h(Modifier modifier, float width) {
        return s0.j1_2.h(modifier, width);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // Fraction has no default here; the library's fillMaxWidth defaults it to 1f.
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }
}
