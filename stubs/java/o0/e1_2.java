// Stand-in for the shrunk name o0.e1_2 (androidx.compose.animation.core.TwoWayConverter, as the app's Java declares
// it): it IS a TwoWayConverter; o0.f1_2 makes them.
package o0;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface e1_2<T, V extends AnimationVector> extends TwoWayConverter<T, V> {
}
