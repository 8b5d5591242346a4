// Holder for the made-up name helpers.ComposeHelpers (merged Compose calls of app.ui.components): each
// member hands on to the real library call.
package helpers;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** invalidApplier(): the node is being composed under a foreign applier. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
