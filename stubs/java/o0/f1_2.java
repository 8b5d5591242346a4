// Stand-in for the shrunk name o0.f1_2 (animation-core TwoWayConverterImpl, `new f1_2(convertToVector,
// convertFromVector)`): a TwoWayConverter made of the two given conversion functions.
package o0;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

public final class f1_2<T, V extends AnimationVector> implements e1_2<T, V> {
    private final Function1<T, V> convertToVector;
    private final Function1<V, T> convertFromVector;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f1_2(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public Function1<T, V> getConvertToVector() {
        return convertToVector;
    }

    @Override
    public Function1<V, T> getConvertFromVector() {
        return convertFromVector;
    }
}
