// Holder for the made-up name layout.Spacers (androidx.compose.foundation.layout.SpacerKt, as the bank details
// tab's Java calls it): each member hands on to the real library call.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
