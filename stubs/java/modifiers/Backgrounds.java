// Holder for the made-up name modifiers.Backgrounds (androidx.compose.foundation.BackgroundKt, as the bank details
// tab's Java calls it): each member hands on to the real library call (the rb.a_2 holder).
package modifiers;

import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** modifier.background(color) (rectangle shape). */
    public static ui.UiModifier background(Modifier modifier, long color) {
        return ui.UiModifier.of(rb.a_2.p(modifier, color));
    }
}
