// Stand-in for the shrunk name o0.h0_2 (androidx.compose.animation.core.MutableTransitionState, as the app's
// Java builds it: `new o0.h0_2<>(initial)`, then `b.setValue(target)`): wraps the library's
// MutableTransitionState; b sets its target state.
package o0;

import androidx.compose.animation.core.MutableTransitionState;

public final class h0_2<S> {
    /** The library's state. */
    public final MutableTransitionState<S> real;
    /** Its target state, as the app's Java writes it (b.setValue(v) = setTargetState(v)). */
    public final Target b = new Target();

    public h0_2(S initialState) {
        real = new MutableTransitionState<>(initialState);
    }

    /** The target-state slot of the wrapped MutableTransitionState. */
    public final class Target {
        /** MutableTransitionState.setTargetState(value). */
        public void setValue(S value) {
            real.setTargetState(value);
        }

        /** MutableTransitionState.getTargetState(). */
        public S getValue() {
            return real.getTargetState();
        }
    }
}
