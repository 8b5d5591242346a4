// Stand-in for the shrunk name g3.w_2 (androidx.constraintlayout.compose.Dimension.percent, as the app's Java
// builds a percent dimension for a constrain block, `new y_2(new w_2(0.6f))`): it holds the real Dimension.
package g3;

import androidx.constraintlayout.compose.Dimension;

public final class w_2 {
    public final Dimension real;

    /** Dimension.percent(percent): that fraction of the space between the anchors. */
    public w_2(float percent) {
        this.real = Dimension.Companion.percent(percent);
    }
}
