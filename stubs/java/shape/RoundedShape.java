// Stand-in for the made-up name shape.RoundedShape (androidx.compose.foundation.shape.RoundedCornerShape, as the
// bank details tab's Java declares a button's shape): holds the real shape.
package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedShape {
    /** The real shape. */
    public final RoundedCornerShape real;

    public RoundedShape(RoundedCornerShape real) {
        this.real = real;
    }
}
