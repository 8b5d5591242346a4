// Holder for the half-renamed name outlines.LayoutOutlines (a layout node's update block and group ends, as the menu screen's Java calls it): each member hands on to
// the real library call.
package outlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;

public final class LayoutOutlines {
    private LayoutOutlines() {
    }

    /** The four Updater.set calls of a node (measure policy, density, layout direction, view configuration) and its SkippableUpdater. */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater applyUpdaters(Composer composer1, Object value1, Function2 block1, Composer composer2, Object value2,
            Function2 block2, Composer composer3, Object value3, Function2 block3, Composer composer4, Object value4, Function2 block4,
            Composer updaterComposer) {
        return a2.i_2.d(composer1, value1, block1, composer2, value2, block2, composer3, value3, block3, composer4, value4, block4,
                updaterComposer);
    }

    /** Closes the groups of a layout: each flag ends a node (true) or a replaceable group (false). */
    public static void endLayout(Composer composer, boolean node1, boolean node2, boolean node3, boolean node4) {
        a2.i_2.i(composer, node1, node2, node3, node4);
    }
}
