// Holder for the made-up name nodes.NodeValues (an outline of a layout node's update block, as the bank details
// tab's Java calls it): each member hands on to the real library calls (the a2.i_2 outline).
package nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;

public final class NodeValues {
    private NodeValues() {
    }

    /** Updater.set(viewConfiguration, setter), enableReusing(), and the node's SkippableUpdater. */
    public static SkippableUpdater applyViewConfiguration(Composer composer, ViewConfiguration configuration,
            node.UiNode.Companion.ConfigurationSetter setter, Composer updaterComposer) {
        return a2.i_2.c(composer, configuration, setter.real, updaterComposer);
    }
}
