// Holder for the half-renamed name layout.SpacerKt (Compose foundation's SpacerKt): each member hands on to
// the real library call (through the s0.l1_2 holder).
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier). */
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        s0.l1_2.a(modifier, composer, changed);
    }
}
