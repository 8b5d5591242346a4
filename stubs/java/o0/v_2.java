// Holder for the shrunk name o0.v_2 (animation-core EasingKt): each member hands on to the real library value.
package o0;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class v_2 {
    /** FastOutSlowInEasing. */
    public static final Easing a = EasingKt.getFastOutSlowInEasing();

    private v_2() {
    }
}
