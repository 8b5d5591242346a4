// Stand-in for the half-renamed name f1.MutableState (androidx.compose.runtime.MutableState, as part of the
// app's Java declares it): the f1.x0_2 state wrapper under this name; of() makes it, so a cast to f1.i2_2,
// f1.x0_2 or f1.MutableState holds, and it IS the real MutableState too.
package f1;

public final class MutableState<T> extends x0_2<T> {
    private MutableState(androidx.compose.runtime.MutableState<T> real) {
        super(real);
    }

    /** The wrapper for a real state (the same object if it is one already). */
    public static <T> MutableState<T> of(androidx.compose.runtime.MutableState<T> state) {
        return state instanceof MutableState ? (MutableState<T>) state : new MutableState<>(state);
    }

    /** component1(): the value (as the app's Java destructures the state: g()). */
    public T g() {
        return component1();
    }

    /** component2(): the setter (as the app's Java destructures the state: a()). */
    public vh.Function1<T, kotlin.Unit> a() {
        kotlin.jvm.functions.Function1<T, kotlin.Unit> setter = component2();
        return setter::invoke;
    }
}
