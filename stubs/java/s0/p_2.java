// Holder for the shrunk name s0.p_2 (foundation-layout ColumnScopeInstance): a is the library's ColumnScope object.
package s0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class p_2 {
    /** ColumnScopeInstance. */
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private p_2() {
    }
}
