// Holder for the half-renamed name nodeupdates.NodeUpdates (a layout node's update block, as the menu screen's Java calls it): each member hands on to
// the real library call.
package nodeupdates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** The last Updater.set of a node (its view configuration) and the SkippableUpdater for the materializer. */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater setViewConfiguration(Composer composer, Object value, Function2 block, Composer updaterComposer) {
        return l7.k_2.d(composer, value, block, updaterComposer);
    }
}
