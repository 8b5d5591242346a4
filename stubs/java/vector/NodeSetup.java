// Holder for the made-up name vector.NodeSetup (outlines of a layout node's update block and of its closing, as
// the bank details tab's Java calls them): each member hands on to the real library calls (the a2.i_2 outline).
package vector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewConfiguration;
import node.UiNode;

public final class NodeSetup {
    private NodeSetup() {
    }

    /**
     * disableReusing(), Updater.set of the measure policy, density, layout direction and view configuration,
     * enableReusing(), and the node's SkippableUpdater.
     */
    public static runtime.NodeUpdater applyLayoutValues(Composer composer1, measure.MeasureRule policy,
            UiNode.Companion.MeasurePolicySetter setPolicy, Composer composer2, unit.DensityInfo density,
            UiNode.Companion.DensitySetter setDensity, Composer composer3, unit.LayoutDirectionInfo direction,
            UiNode.Companion.DirectionSetter setDirection, Composer composer4, ViewConfiguration configuration,
            UiNode.Companion.ConfigurationSetter setConfiguration, Composer updaterComposer) {
        return new runtime.NodeUpdater(a2.i_2.d(composer1, policy.real, setPolicy.real, composer2, density.real,
                setDensity.real, composer3, direction.real, setDirection.real, composer4, configuration,
                setConfiguration.real, updaterComposer));
    }

    /** Four group ends in order: endNode() where true, endReplaceableGroup() where false. */
    public static void endGroups(Composer composer, boolean node1, boolean node2, boolean node3, boolean node4) {
        a2.i_2.i(composer, node1, node2, node3, node4);
    }
}
