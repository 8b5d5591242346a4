// Holder for the shrunk name a2.n_2 (vector VectorKt): each member hands on to the real library value.
package a2;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class n_2 {
    /** DefaultFillType (PathFillType.NonZero). */
    public static final int a = VectorKt.getDefaultFillType();

    private n_2() {
    }
}
