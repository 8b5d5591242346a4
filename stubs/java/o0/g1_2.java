// Holder for the shrunk name o0.g1_2 (animation-core VectorConvertersKt): a_5 Float.VectorConverter,
// c_4 Dp.VectorConverter for the app's c3.d_2 Dp boxes; each hands on to the library's converter.
package o0;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.FloatCompanionObject;

public final class g1_2 {
    private g1_2() {
    }

    private static final TwoWayConverter<Float, AnimationVector1D> FLOAT =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    private static final TwoWayConverter<Dp, AnimationVector1D> DP = VectorConvertersKt.getVectorConverter(Dp.Companion);

    /** Float.VectorConverter. */
    public static final f1_2<Float, AnimationVector1D> a_5 = new f1_2<>(FLOAT.getConvertToVector(), FLOAT.getConvertFromVector());

    /** Dp.VectorConverter, over the app's c3.d_2 Dp boxes. */
    public static final f1_2<c3.d_2, AnimationVector1D> c_4 = new f1_2<c3.d_2, AnimationVector1D>(
            (kotlin.jvm.functions.Function1<c3.d_2, AnimationVector1D>) dp -> DP.getConvertToVector().invoke(c3.d_2.box(dp.w)),
            (kotlin.jvm.functions.Function1<AnimationVector1D, c3.d_2>) vector -> new c3.d_2(c3.d_2.unbox(DP.getConvertFromVector().invoke(vector))));
}
