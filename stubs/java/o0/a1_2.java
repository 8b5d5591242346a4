// Holder for the shrunk name o0.a1_2 (animation-core TransitionKt): each member hands on to the real library call.
package o0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

public final class a1_2 {
    private a1_2() {
    }

    /** updateTransition(transitionState, label). */
    public static <S> s0_2<S> d(h0_2<S> transitionState, String label, Composer composer) {
        return new s0_2<>(TransitionKt.updateTransition(transitionState.real, label, composer, 0, 0));
    }

    /** createTransitionAnimation(initialValue, targetValue, animationSpec, typeConverter, label): the animated value's State. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <S, T> s0_2.d_2<T> b(s0_2<S> transition, T initialValue, T targetValue, FiniteAnimationSpec animationSpec,
            e1_2 typeConverter, String label, Composer composer) {
        return new s0_2.d_2<T>(TransitionKt.createTransitionAnimation(transition.real, initialValue, targetValue, animationSpec,
                typeConverter, label, composer, 0));
    }
}
