// Holder for the half-renamed name compose.RowScopeInstance (androidx.compose.foundation.layout.RowScopeInstance, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.ui.Modifier;

public final class RowScopeInstance {
    /** The Row scope. */
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    /** Modifier.weight(weight) in a Row (fill = true). */
    public Modifier weight(Modifier modifier, float weight) {
        // Fill is fixed at true, the library's default; no caller can ask for false.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
