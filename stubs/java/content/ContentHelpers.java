// Holder for the made-up name content.ContentHelpers (a compiled Layout's content start): each member
// hands on to the same step as the holder androidx.fragment.app.g1_2.
package content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class ContentHelpers {
    private ContentHelpers() {
    }

    /** Applies the materialized modifier, then opens the content groups (contentKey, scopeKey). */
    public static void materialize(int changed, Function3 materializer, SkippableUpdater updater, Composer composer,
            int contentKey, int scopeKey) {
        androidx.fragment.app.g1_2.j(changed, materializer, updater, composer, contentKey, scopeKey);
    }
}
