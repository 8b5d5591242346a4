// Stand-in for the shrunk name w1.p_2 (androidx.compose.ui.graphics.vector.PathBuilder, as the app's Java builds
// the path of its icons): wraps the library's PathBuilder; w is its node list. Members: o moveTo, m lineTo,
// n lineToRelative, l horizontalLineToRelative, t verticalLineToRelative, e curveToRelative, c close.
package w1;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class p_2 {
    /** The library's builder. */
    public final PathBuilder real = new PathBuilder();
    /** Its nodes (the live list the builder adds to). */
    public final List<PathNode> w = real.getNodes();

    /** The app passes the shrunk constructor's default marker, which selects the library's no-argument one. */
    public p_2(int defaults) {
    }

    public void o(float x, float y) {
        real.moveTo(x, y);
    }

    public void m(float x, float y) {
        real.lineTo(x, y);
    }

    public void n(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    public void l(float dx) {
        real.horizontalLineToRelative(dx);
    }

    public void t(float dy) {
        real.verticalLineToRelative(dy);
    }

    /** horizontalLineTo(x). */
    public void k(float x) {
        real.horizontalLineTo(x);
    }

    /** verticalLineTo(y). */
    public void s(float y) {
        real.verticalLineTo(y);
    }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void c() {
        real.close();
    }
}
