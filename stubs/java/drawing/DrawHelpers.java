// Holder for the half-renamed name drawing.DrawHelpers (Compose background modifiers): each member hands on
// to the real library call (through the rb.a_2 holder).
package drawing;

import androidx.compose.ui.Modifier;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer) {
        return rb.a_2.P(id, composer);
    }

    /** Modifier.background(color). */
    public static Modifier background(Modifier modifier, long color) {
        return rb.a_2.p(modifier, color);
    }
}
