// Holder for the made-up name groups.GroupHelpers (group and updater steps of a compiled Layout call):
// each member hands on to the same steps as the holders a2.i_2 and l7.k_2.
package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function2;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Closes a Layout's groups: each flag ends a node (true) or a replaceable group (false). */
    public static void endGroups(Composer composer, boolean node1, boolean node2, boolean node3, boolean node4) {
        a2.i_2.i(composer, node1, node2, node3, node4);
    }

    /** Updater.set(viewConfiguration), re-enables reusing, and hands back the node's SkippableUpdater. */
    public static SkippableUpdater setViewConfiguration(Composer composer, Object value, Function2 block,
            Composer updaterComposer) {
        return l7.k_2.d(composer, value, block, updaterComposer);
    }
}
