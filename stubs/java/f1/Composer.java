// Stand-in for the half-renamed name f1.Composer (androidx.compose.runtime.Composer, as part of the app's
// Java calls it): the f1.g_2 composer wrapper under this name (see f1.g_2). f1.g_2.wrap makes instances
// of this class, so a cast to f1.g_2, f1.h_2 or f1.Composer holds.
package f1;

public class Composer extends h_2 {
    /** Composer.Companion as the app's Java reads it (Composer.Companion.Empty / getEmpty()). */
    public static final Companion Companion = new Companion();

    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** Composer.Companion: Empty is the marker of an empty remembered slot. */
    public static final class Companion {
        /** Composer.Empty. */
        public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        private Companion() {
        }

        /** Composer.Empty. */
        public Object getEmpty() {
            return Empty;
        }
    }

    /**
     * startRestartGroup(key), as the f1.ComposerImpl wrapper part of the app's Java declares the result as
     * (`ComposerImpl c = composer.startRestartGroup(key)`).
     */
    @Override
    public ComposerImpl startRestartGroup(int key) {
        androidx.compose.runtime.Composer next = super.startRestartGroup(key);
        // Unlike the runtime's ComposerImpl, whose startRestartGroup returns the composer itself,
        // each call here gives a new ComposerImpl wrapper.
        return new ComposerImpl(next instanceof g_2 ? ((g_2) next).real : next);
    }
}
