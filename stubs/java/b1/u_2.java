// Holder for the shrunk name b1.u_2 (Material's ContentColorKt): each member hands on to the real library call.
package b1;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class u_2 {
    /** LocalContentColor. */
    public static final ProvidableCompositionLocal<Color> a_5 = ContentColorKt.getLocalContentColor();

    private u_2() {
    }
}
