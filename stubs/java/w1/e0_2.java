// Holder for the shrunk name w1.e0_2 (androidx.compose.ui.graphics RectangleShapeKt): a = RectangleShape,
// held in the e0_2$a wrapper the app's Java declares it as.
package w1;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class e0_2 {
    /** RectangleShape. */
    public static final e0_2$a a = new e0_2$a(RectangleShapeKt.getRectangleShape());

    private e0_2() {
    }
}
