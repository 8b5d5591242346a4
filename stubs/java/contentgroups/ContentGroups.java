// Holder for the half-renamed name contentgroups.ContentGroups (the start of a layout's content, as the menu screen's Java calls it): each member hands on to
// the real library call.
package contentgroups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;

public final class ContentGroups {
    private ContentGroups() {
    }

    /** Runs the modifier materializer with the node's updater, then opens the content's two replaceable groups. */
    @SuppressWarnings("rawtypes")
    public static void startContent(int changed, Function3 materializer, SkippableUpdater updater, Composer composer, int contentKey, int scopeKey) {
        f7.g_2.k(changed, materializer, updater, composer, contentKey, scopeKey);
    }
}
