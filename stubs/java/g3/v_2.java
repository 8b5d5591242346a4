// Holder for the shrunk name g3.v_2 (androidx.constraintlayout.compose.Dimension.Companion, as the app's Java
// reads its preset dimensions): x = Dimension.fillToConstraints, the one the app's constrain blocks use for
// rows that span their start and end anchors.
package g3;

import androidx.constraintlayout.compose.Dimension;

public final class v_2 {
    /** Dimension.fillToConstraints. */
    public static final Dimension x = Dimension.Companion.getFillToConstraints();

    private v_2() {
    }
}
