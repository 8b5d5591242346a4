// Holder for the made-up name nodes.NodeSetup (the last updater step of a compiled Layout call): each
// member hands on to the same step as the holder l7.k_2.
package nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function2;

public final class NodeSetup {
    private NodeSetup() {
    }

    /** Updater.set(viewConfiguration), re-enables reusing, and hands back the node's SkippableUpdater. */
    public static SkippableUpdater setViewConfiguration(Composer composer, Object value, Function2 block,
            Composer updaterComposer) {
        return l7.k_2.d(composer, value, block, updaterComposer);
    }
}
