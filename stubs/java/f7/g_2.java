// Holder for the shrunk name f7.g_2 (an outline: a run of calls the shrinker moved out of its callers):
// each member hands on to the real library calls.
package f7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    private g_2() {
    }

    /**
     * After a node's update block: the modifier materializer runs with the SkippableUpdater, then the
     * content's two replaceable groups open (the layout's content group and its scope's group).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(int changed, Function3 materializer, SkippableUpdater updater, Composer composer, int contentKey, int scopeKey) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        composer.startReplaceableGroup(scopeKey);
    }

    /** k(...) with the SkippableUpdater the app's Java builds as f1.x1_2. */
    @SuppressWarnings("rawtypes")
    public static void k(int changed, Function3 materializer, f1.x1_2 updater, Composer composer, int contentKey, int scopeKey) {
        k(changed, materializer, updater.box(), composer, contentKey, scopeKey);
    }

    /** new StringBuilder(text1).append(value1).append(text2).append(value2).append(text3). */
    public static StringBuilder h(String text1, int value1, String text2, int value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }
}
