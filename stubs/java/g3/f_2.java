// Stand-in for the shrunk name g3.f_2 (androidx.constraintlayout.compose.ConstrainedLayoutReference, as the
// app's Java calls it): the reference to the layout named a; its anchors are the real library anchors of a
// ConstrainedLayoutReference of that id (b start, c top, d end, e bottom), the real reference in field real.
package g3;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class f_2 {
    /** The layout id. */
    public final Object a;
    /** The real reference. */
    public final ConstrainedLayoutReference real;
    /** start. */
    public final ConstraintLayoutBaseScope.VerticalAnchor b;
    /** top. */
    public final ConstraintLayoutBaseScope.HorizontalAnchor c;
    /** end. */
    public final ConstraintLayoutBaseScope.VerticalAnchor d;
    /** bottom. */
    public final ConstraintLayoutBaseScope.HorizontalAnchor e;

    public f_2(Object id) {
        this.a = id;
        this.real = new ConstrainedLayoutReference(id);
        this.b = real.getStart();
        this.c = real.getTop();
        this.d = real.getEnd();
        this.e = real.getBottom();
    }
}
