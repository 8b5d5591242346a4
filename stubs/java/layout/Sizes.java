// Holder for the made-up name layout.Sizes (androidx.compose.foundation.layout.SizeKt, as the bank details tab's
// Java calls it): each member hands on to the real library call (the s0.j1_2 holder).
package layout;

import androidx.compose.ui.Modifier;
import ui.UiModifier;

public final class Sizes {
    private Sizes() {
    }

    /** fillMaxSize() (fraction 1). */
    public static UiModifier fillMaxSize(Modifier modifier) {
        return UiModifier.of(s0.j1_2.c(modifier));
    }

    /** fillMaxWidth(fraction). */
    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return UiModifier.of(s0.j1_2.d(modifier, fraction));
    }

    /** height(dp). */
    public static UiModifier height(Modifier modifier, float height) {
        return UiModifier.of(s0.j1_2.f(modifier, height));
    }

    /** width(dp). */
    public static UiModifier width(Modifier modifier, float width) {
        return UiModifier.of(s0.j1_2.h(modifier, width));
    }
}
