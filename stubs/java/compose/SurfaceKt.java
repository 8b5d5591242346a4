// Holder for the half-renamed name compose.SurfaceKt (androidx.compose.material.SurfaceKt, whose Surface the
// menu screen's Java names without its compiled mangling): each member hands on to the real library call.
package compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content); defaults marks the arguments left at their default. */
    @SuppressWarnings("rawtypes")
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        b1.t3.c(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
