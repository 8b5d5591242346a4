// Holder for the shrunk name androidx.fragment.app.g1_2 (an outline: a run of calls the shrinker moved
// out of its callers): each member hands on to the real library calls.
package androidx.fragment.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class g1_2 {
    private g1_2() {
    }

    /**
     * After a node's update block: the modifier materializer runs with the SkippableUpdater, then the
     * content's two replaceable groups open (the layout's content group and its scope's group).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(int changed, Function3 materializer, SkippableUpdater updater, Composer composer, int contentKey, int scopeKey) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        composer.startReplaceableGroup(scopeKey);
    }

    /** j(changed, materializer, updater, ...) with the updater as the app's Java builds it (f1.x1_2). */
    @SuppressWarnings("rawtypes")
    public static void j(int changed, Function3 materializer, f1.x1_2 updater, Composer composer, int contentKey, int scopeKey) {
        j(changed, materializer, updater.box(), composer, contentKey, scopeKey);
    }

    /** j(changed, materializer, updater, ...) with the updater as the bank details tab's Java builds it (runtime.NodeUpdater). */
    @SuppressWarnings("rawtypes")
    public static void j(int changed, Function3 materializer, runtime.NodeUpdater updater, Composer composer, int contentKey, int scopeKey) {
        j(changed, materializer, updater.real, composer, contentKey, scopeKey);
    }

    /**
     * Closes a Box, Row or Column: its scope's and content's groups, the node, the layout's group and
     * the outer group.
     */
    public static void k(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** builder.append(text1).append(text2).toString(). */
    public static String i(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }

    /** The start of a composed modifier's factory: checks the receiver and opens the factory's group. */
    public static void l(Number changed, Modifier receiver, String receiverName, Composer composer, int key) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        composer.startReplaceableGroup(key);
    }
}
