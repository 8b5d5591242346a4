// Holder for the shrunk name app.ui.layout.l1_2 (Compose's SpacerKt): each member hands on to the real
// library call.
package app.ui.layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class l1_2 {
    private l1_2() {
    }

    /** Spacer(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
