// Stand-in for the shrunk name f1.x0_2 (androidx.compose.runtime.MutableState, as the app's Java declares it):
// it IS a MutableState and hands on to the real one it wraps (see f1.i2_2).
package f1;

public class x0_2<T> extends i2_2<T> implements androidx.compose.runtime.MutableState<T> {
    x0_2(androidx.compose.runtime.MutableState<T> real) {
        super(real);
    }

    private androidx.compose.runtime.MutableState<T> mutable() {
        return (androidx.compose.runtime.MutableState<T>) real;
    }

    @Override
    public void setValue(T value) {
        mutable().setValue(value);
    }

    @Override
    public T component1() {
        return mutable().component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return mutable().component2();
    }
}
