// Stand-in for the made-up name layout.RowContentScope (androidx.compose.foundation.layout.RowScopeInstance, as
// the bank details tab's Java calls it): each member hands on to the real RowScope.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowContentScope {
    /** RowScopeInstance. */
    public static final RowContentScope Instance = new RowContentScope();

    private RowContentScope() {
    }

    /** modifier.weight(weight) (fill = true). */
    public ui.UiModifier weight(Modifier modifier, float weight) {
        // Fill is always true here, while RowScope.weight also accepts fill = false.
        return ui.UiModifier.of(RowScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
