// Stand-in for the made-up name runtime.ComposerApi (androidx.compose.runtime.Composer, as the bank details tab's
// Java declares the composer it is handed): the f1.g_2 wrapper of the real composer (every Composer member handed
// on). The only instances are runtime.ComposerState (of()), so a cast to either holds.
package runtime;

public abstract class ComposerApi extends f1.OpenComposer {
    ComposerApi(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /**
     * Composer.Companion as the app reads it (ComposerApi.Companion.EMPTY): this field hides the Composer
     * interface's own Companion field, which Java would otherwise take for that name.
     */
    public static final Companion Companion = new Companion();

    /** Composer.Companion: EMPTY is Composer.Empty, the marker of an empty remembered slot. */
    public static final class Companion {
        public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

        private Companion() {
        }
    }

    /** The wrapper for a composer (the same object if it is one already; a wrapper's real composer otherwise). */
    public static ComposerState of(Object composer) {
        if (composer instanceof ComposerState) {
            return (ComposerState) composer;
        }
        if (composer instanceof f1.g_2) {
            return new ComposerState(((f1.g_2) composer).real);
        }
        return new ComposerState((androidx.compose.runtime.Composer) composer);
    }

    /** startRestartGroup(key): this wrapper when the real composer returns itself. */
    @Override
    public ComposerState startRestartGroup(int key) {
        androidx.compose.runtime.Composer next = real.startRestartGroup(key);
        return next == real ? (ComposerState) this : of(next);
    }

    /** getSkipping(). */
    public boolean isSkipping() {
        return real.getSkipping();
    }

    /** getDefaultsInvalid(). */
    public boolean isDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }
}
