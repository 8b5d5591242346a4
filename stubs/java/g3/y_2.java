// Stand-in for the shrunk name g3.y_2 (androidx.constraintlayout.compose.DimensionDescription, as the app's Java
// builds a width/height for a constrain block, `new y_2(g3.v_2.x)`): it holds the real Dimension.
package g3;

import androidx.constraintlayout.compose.Dimension;

public final class y_2 {
    public final Dimension real;

    public y_2(Dimension real) {
        this.real = real;
    }

    /** A percent dimension (g3.w_2). */
    public y_2(w_2 percent) {
        this(percent.real);
    }
}
