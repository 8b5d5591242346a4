// Stand-in for the shrunk name o0.s0_2 (androidx.compose.animation.core.Transition, as the app's Java reads it:
// d() targetState, b() currentState, c() segment): wraps the library's Transition. Nested: b_2 its Segment,
// d_2 the State of one animated value (o0.a1_2.b makes it; it is also an f1.i2_2 state wrapper).
package o0;

import androidx.compose.animation.core.Transition;

public final class s0_2<S> {
    /** The library's transition. */
    public final Transition<S> real;

    public s0_2(Transition<S> real) {
        this.real = real;
    }

    /** Transition.getTargetState(). */
    public S d() {
        return real.getTargetState();
    }

    /** Transition.getCurrentState(). */
    public S b() {
        return real.getCurrentState();
    }

    /** Transition.getSegment(). */
    public b_2<S> c() {
        return new b_2<>(real.getSegment());
    }

    /** Transition.Segment, wrapped. */
    public static final class b_2<S> {
        /** The library's segment. */
        public final Transition.Segment<S> real;

        public b_2(Transition.Segment<S> real) {
            this.real = real;
        }
    }

    /** The State of one value animated by the transition (reads go to the library's state). */
    public static final class d_2<T> extends f1.i2_2<T> {
        public d_2(androidx.compose.runtime.State<T> real) {
            super(real);
        }
    }
}
