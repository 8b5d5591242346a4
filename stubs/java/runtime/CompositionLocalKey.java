// Stand-in for the made-up name runtime.CompositionLocalKey (androidx.compose.runtime.CompositionLocal, as the
// bank details tab's Java declares the density, layout direction and view configuration locals it reads):
// holds the real local; runtime.ComposerState.consume reads it.
package runtime;

import androidx.compose.runtime.CompositionLocal;

public final class CompositionLocalKey {
    /** The real local. */
    public final CompositionLocal<?> real;

    private CompositionLocalKey(CompositionLocal<?> real) {
        this.real = real;
    }

    public static CompositionLocalKey of(CompositionLocal<?> local) {
        return new CompositionLocalKey(local);
    }
}
