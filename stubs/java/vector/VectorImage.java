// Stand-in for the made-up name vector.VectorImage (androidx.compose.ui.graphics.vector.ImageVector, as the bank
// details tab's Java declares an icon): holds the real image vector.
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorImage {
    /** The real image vector. */
    public final ImageVector real;

    public VectorImage(ImageVector real) {
        this.real = real;
    }
}
