// Holder for the made-up name shape.Shapes (androidx.compose.foundation.shape.RoundedCornerShapeKt, as the bank
// details tab's Java calls it): each member hands on to the real library call (the y0.g_2 holder).
package shape;

public final class Shapes {
    private Shapes() {
    }

    /** RoundedCornerShape(size dp). */
    public static RoundedShape rounded(float size) {
        return new RoundedShape(y0.g_2.a(size));
    }
}
