// Stand-in for the shrunk name r1.f_2 (androidx.compose.ui.Modifier, as the app's Java declares a modifier;
// a_2 = Modifier.Companion, whose w is Modifier itself): it IS a Modifier and hands every member on to the
// real modifier it wraps. The holders that make modifiers for the app give the r1.Modifier wrapper (of()),
// which is also an r1.f_2. Equal to the real modifier and to another wrapper of it.
package r1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class f_2 implements androidx.compose.ui.Modifier {
    /** The real modifier. */
    public final androidx.compose.ui.Modifier real;

    f_2(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** Modifier.Companion (the empty modifier) as the app declares it. */
    public static final class a_2 extends f_2 {
        /** Modifier.Companion. */
        public static final a_2 w = new a_2();

        private a_2() {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return real.then(other instanceof f_2 ? ((f_2) other).real : other);
    }

    /** Modifier.then(other), as the app's Java chains a modifier element (`modifier.q(element)`). */
    public r1.Modifier q(androidx.compose.ui.Modifier other) {
        return r1.Modifier.of(then(other));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 ? ((f_2) other).real.equals(real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
