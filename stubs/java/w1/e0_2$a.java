// Stand-in for the shrunk name w1.e0_2$a (the type the app's Java gives RectangleShape): holds the real
// Shape, which the background modifier (p0.a_2) draws with.
package w1;

import androidx.compose.ui.graphics.Shape;

public final class e0_2$a {
    /** The real shape. */
    public final Shape shape;

    public e0_2$a(Shape shape) {
        this.shape = shape;
    }
}
