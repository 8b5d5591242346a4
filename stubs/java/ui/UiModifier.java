// Stand-in for the made-up name ui.UiModifier (androidx.compose.ui.Modifier, as the bank details tab's Java
// declares a modifier; Companion.INSTANCE = Modifier.Companion): it IS a Modifier and hands every member on to
// the real modifier it wraps. The holders that make modifiers for that Java give this wrapper (of()).
package ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UiModifier implements Modifier {
    /** The real modifier. */
    public final Modifier real;

    UiModifier(Modifier real) {
        this.real = real;
    }

    /** The wrapper of a modifier (the same object if it is one already). */
    public static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    /**
     * Modifier.Companion as the app reads it (UiModifier.Companion.INSTANCE): this field hides the Modifier
     * interface's own Companion field, which Java would otherwise take for that name.
     */
    public static final Companion Companion = new Companion();

    /** Modifier.Companion (the empty modifier) as the app declares it. */
    public static final class Companion extends UiModifier {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
            super(Modifier.Companion);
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
    public Modifier then(Modifier other) {
        // Unwrapping other keeps wrappers out of the library's chain, and the result is what
        // real.then gives rather than a UiModifier: UiModifier.Companion.INSTANCE.then(m) gives m
        // itself (m.real for a wrapper), as Modifier.Companion.then does.
        return real.then(other instanceof UiModifier ? ((UiModifier) other).real : other);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof UiModifier ? ((UiModifier) other).real : other);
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
