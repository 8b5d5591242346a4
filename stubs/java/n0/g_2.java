// Stand-in for the shrunk name n0.g_2 (the convertToVector function of Color.VectorConverter, as the app's Java
// takes it: n0.g_2.x): converts the app's w1.s_2 Color boxes with the library's Color converter.
package n0;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<w1.s_2, AnimationVector4D> {
    /** The single instance. */
    public static final g_2 x = new g_2();

    private g_2() {
    }

    /** Color.VectorConverter's convertToVector (the same for every color space). */
    @Override
    public AnimationVector4D invoke(w1.s_2 color) {
        return ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(ColorSpaces.INSTANCE.getSrgb())
                .getConvertToVector().invoke(w1.s_2.box(color.a));
    }
}
