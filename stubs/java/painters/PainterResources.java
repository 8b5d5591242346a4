// Holder for the made-up name painters.PainterResources (painterResource, as the menu screen's Java calls
// it): each member hands on to the real library call (as the holder rb.a_2 makes it).
package painters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer) {
        return rb.a_2.P(id, composer);
    }
}
