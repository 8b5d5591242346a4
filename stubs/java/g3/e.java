// Stand-in for the shrunk name g3.e (androidx.constraintlayout.compose.ConstrainScope, the receiver of a
// constrain(ref) { } block, as the app's Java builds one for a layout id and fills it before adding it to the
// description's list, g3.q_2.a_5). Its sides (e_3 top, g bottom: Horizontal; d start, f end: Vertical) record
// each link the app makes through the holders (rb.a_2.M, a7.a_2.U), and a(dimension) the width; applyTo hands
// every recorded call on to the real ConstrainScope the library gives when the set is applied.
package g3;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Only width, height and the start, top, end and bottom links can be recorded here, whereas the
 * library's ConstrainScope also offers baseline, absolute sides, centring, visibility and more.
 */
public final class e {
    /** The layout id. */
    public final Object a_id;
    /** The parent reference (ConstrainScope.parent). */
    public final f_2 c = new f_2("parent");
    /** start. */
    public final Vertical d = new Vertical(true);
    /** top. */
    public final Horizontal e_3 = new Horizontal(true);
    /** end. */
    public final Vertical f = new Vertical(false);
    /** bottom. */
    public final Horizontal g = new Horizontal(false);
    /** This block, as the one-element list the app adds to the description (g3.q_2.a_5.addAll(b)). */
    public final List<e> b = Collections.singletonList(this);

    private final List<Consumer<ConstrainScope>> calls = new ArrayList<>();

    public e(Object id) {
        this.a_id = id;
    }

    /** width = dimension. */
    public void a(y_2 dimension) {
        calls.add(scope -> scope.setWidth(dimension.real));
    }

    /** height = dimension. */
    public void h(y_2 dimension) {
        calls.add(scope -> scope.setHeight(dimension.real));
    }

    /** Hands every recorded call on to the real scope, in order. */
    public void applyTo(ConstrainScope scope) {
        for (Consumer<ConstrainScope> call : calls) {
            call.accept(scope);
        }
    }

    /** A horizontal side (top or bottom) of this block: HorizontalAnchorable.linkTo records here. */
    public final class Horizontal {
        private final boolean top;

        Horizontal(boolean top) {
            this.top = top;
        }

        /** linkTo(anchor, margin) (defaults: the holder's bit mask of arguments left at their default). */
        public void linkTo(ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int defaults) {
            calls.add(scope -> rb.a_2.M(top ? scope.getTop() : scope.getBottom(), anchor, margin, defaults));
        }
    }

    /** A vertical side (start or end) of this block: VerticalAnchorable.linkTo records here. */
    public final class Vertical {
        private final boolean start;

        Vertical(boolean start) {
            this.start = start;
        }

        /** linkTo(anchor, margin) (defaults: the holder's bit mask of arguments left at their default). */
        public void linkTo(ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int defaults) {
            calls.add(scope -> a7.a_2.U(start ? scope.getStart() : scope.getEnd(), anchor, margin, defaults));
        }
    }
}
