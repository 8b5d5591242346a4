// Stand-in for the shrunk name n0.h_2 (the convertFromVector function of Color.VectorConverter for one color space,
// `new n0.h_2(colorSpace)`): gives the app's w1.s_2 Color boxes from the library's Color converter.
package n0;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<AnimationVector4D, w1.s_2> {
    private final ColorSpace colorSpace;

    public h_2(ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
    }

    /** Color.VectorConverter(colorSpace)'s convertFromVector. */
    @Override
    public w1.s_2 invoke(AnimationVector4D vector) {
        Color color = ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(colorSpace)
                .getConvertFromVector().invoke(vector);
        return new w1.s_2(w1.s_2.unbox(color));
    }
}
