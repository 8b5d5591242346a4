// Holder for the half-renamed name layout.SizeModifiers (Compose size modifiers): each member hands on to
// the real library call (through the s0.j1_2 holder).
package layout;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.height(height) (in dp). */
    public static Modifier height(Modifier modifier, float height) {
        return s0.j1_2.f(modifier, height);
    }

    /** Modifier.height(height) (in dp), as the tab indicator sets its thickness. */
    public static Modifier indicatorHeight(Modifier modifier, float height) {
        return s0.j1_2.f(modifier, height);
    }
}
