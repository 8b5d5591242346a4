// Stand-in for the shrunk name f1.i2_2 (androidx.compose.runtime.State, as the app's Java declares it): it IS a
// State and hands on to the real one it wraps (reads go through the real state, so snapshot reads are
// tracked as usual). Equal to another wrapper of the same state. The holders that make states for the app
// (a7.a_2.W, w, v) give the f1.MutableState wrapper, which is also an f1.x0_2 and an f1.i2_2.
package f1;

public class i2_2<T> implements androidx.compose.runtime.State<T>, State<T> {
    /** The real state. */
    public final androidx.compose.runtime.State<T> real;

    protected i2_2(androidx.compose.runtime.State<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i2_2 ? ((i2_2<?>) other).real.equals(real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
