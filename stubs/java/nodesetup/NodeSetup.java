// Holder for the half-renamed name nodesetup.NodeSetup (a layout node's update block, as the menu screen's Java calls it): each member hands on to
// the real library call.
package nodesetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;

public final class NodeSetup {
    private NodeSetup() {
    }

    /** The last Updater.set of a node (its view configuration) and the SkippableUpdater for the materializer. */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater setViewConfiguration(Composer composer, Object value, Function2 block, Composer updaterComposer) {
        return l7.k_2.d(composer, value, block, updaterComposer);
    }

    /** The four Updater.set calls of a node (measure policy, density, layout direction, view configuration) and its SkippableUpdater. */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater setNodeProperties(Composer composer1, Object value1, Function2 block1, Composer composer2, Object value2,
            Function2 block2, Composer composer3, Object value3, Function2 block3, Composer composer4, Object value4, Function2 block4,
            Composer updaterComposer) {
        return a2.i_2.d(composer1, value1, block1, composer2, value2, block2, composer3, value3, block3, composer4, value4, block4,
                updaterComposer);
    }

    /** Closes the groups of a layout: each flag ends a node (true) or a replaceable group (false). */
    public static void endGroups(Composer composer, boolean node1, boolean node2, boolean node3, boolean node4) {
        a2.i_2.i(composer, node1, node2, node3, node4);
    }
}
