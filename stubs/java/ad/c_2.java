// Holder for the shrunk name ad.c_2 (an outline: a run of calls the shrinker moved out of its callers):
// each member hands on to the real library calls.
package ad;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class c_2 {
    private c_2() {
    }

    /**
     * The horizontal anchor (index 0 = top, 1 = bottom) of the layout reference named id. The caller
     * built a vertical anchor of the same reference first and dropped it; the library's reference holds it.
     */
    public static ConstraintLayoutBaseScope.HorizontalAnchor c(int verticalIndex, Object verticalId, int horizontalIndex, Object id) {
        ConstrainedLayoutReference reference = new ConstrainedLayoutReference(id);
        return horizontalIndex == 0 ? reference.getTop() : reference.getBottom();
    }

    /** new StringBuilder(text1).append(text2).append(text3).append(text4).append(text5). */
    public static StringBuilder f(String text1, String text2, String text3, String text4, String text5) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(text2);
        builder.append(text3);
        builder.append(text4);
        builder.append(text5);
        return builder;
    }
}
