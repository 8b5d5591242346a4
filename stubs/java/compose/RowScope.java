// Holder for the half-renamed name compose.RowScope (androidx.compose.foundation.layout.RowScope, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.Modifier;

public final class RowScope {
    private RowScope() {
    }

    /** RowScope's default members. */
    public static final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Modifier.weight(weight) in a Row (fill = true). */
        public static Modifier weight(Modifier modifier, float weight) {
            // Fill is always true; the library lets callers pass fill = false, which this form
            // cannot.
            return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
        }
    }
}
