// Stand-in for the shrunk name f1.x1_2 (androidx.compose.runtime.SkippableUpdater, a value class the app's
// Java builds as `new x1_2<>(composer)`): holds the composer and gives the real SkippableUpdater of it
// (SkippableUpdater.box-impl), which the holders (f7.g_2.k) hand to the modifier materializer.
package f1;

import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class x1_2<T> {
    /** SkippableUpdater.box-impl(composer). */
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                    MethodType.methodType(SkippableUpdater.class, androidx.compose.runtime.Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SkippableUpdater.box-impl", e);
        }
    }

    /** The composer of the node being updated. */
    public final androidx.compose.runtime.Composer composer;

    public x1_2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    /** The real SkippableUpdater of this composer. */
    public SkippableUpdater<T> box() {
        try {
            return (SkippableUpdater<T>) BOX.invokeExact(composer);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
