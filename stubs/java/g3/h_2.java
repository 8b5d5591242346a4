// Stand-in for the shrunk name g3.h_2 (androidx.constraintlayout.compose.ConstraintLayoutBaseScope, as the app's
// Java names the scope of a constraint-set description and its anchors): it wraps the real scope; its nested
// a_2 / b_2 are the horizontal / vertical anchors (ConstraintLayoutBaseScope.HorizontalAnchor / VerticalAnchor),
// each wrapping the real anchor. The app builds anchors of a layout id as `new a_2(index, id)` (index 0 = top,
// 1 = bottom; vertical -2 = start, 0 = absolute left, -1 = end, 1 = absolute right), as the library's
// ConstrainedLayoutReference does.
package g3;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public class h_2 {
    /** The real scope. */
    public final ConstraintLayoutBaseScope real;

    h_2(ConstraintLayoutBaseScope real) {
        this.real = real;
    }

    /** ConstraintLayoutBaseScope.HorizontalAnchor (the real one in field real). */
    public static final class a_2 {
        public final ConstraintLayoutBaseScope.HorizontalAnchor real;

        /** The anchor of the layout reference named id at index (0 = top, 1 = bottom). */
        public a_2(int index, Object id) {
            this(new ConstraintLayoutBaseScope.HorizontalAnchor(id, index, new ConstrainedLayoutReference(id)));
        }

        public a_2(ConstraintLayoutBaseScope.HorizontalAnchor real) {
            this.real = real;
        }
    }

    /** ConstraintLayoutBaseScope.VerticalAnchor (the real one in field real). */
    public static final class b_2 {
        public final ConstraintLayoutBaseScope.VerticalAnchor real;

        /** The anchor of the layout reference named id at index (-2 = start, 0 = absolute left, -1 = end, 1 = absolute right). */
        public b_2(int index, Object id) {
            this(new ConstraintLayoutBaseScope.VerticalAnchor(id, index, new ConstrainedLayoutReference(id)));
        }

        public b_2(ConstraintLayoutBaseScope.VerticalAnchor real) {
            this.real = real;
        }
    }
}
