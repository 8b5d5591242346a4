// Holder for the half-renamed name drawing.DrawHelpers (Compose background modifiers): each member hands on
// to the real library call (through the rb.a_2 holder).
package drawing;

import androidx.compose.ui.Modifier;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Modifier.background(color). */
    public static Modifier background(Modifier modifier, long color) {
        return rb.a_2.p(modifier, color);
    }
}
