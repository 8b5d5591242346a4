// Holder for the half-renamed name compose.LayoutHelper (the start of a layout's content, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** Runs the modifier materializer with the node's updater (a SkippableUpdater), then opens the content's two replaceable groups. */
    @SuppressWarnings("rawtypes")
    public static void invokeMaterializer(int changed, Function3 materializer, Object updater, Composer composer, int contentKey,
            int scopeKey) {
        f7.g_2.k(changed, materializer, (SkippableUpdater) updater, composer, contentKey, scopeKey);
    }
}
