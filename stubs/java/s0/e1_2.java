// Holder for the shrunk name s0.e1_2 (androidx.compose.foundation.layout.RowScope; a_2 = RowScopeInstance,
// the scope object of Row's content): only its static outline is called here. (As a type, s0.e1_2 is RowScope
// and is renamed at its references.)
package s0;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class e1_2 {
    private e1_2() {
    }

    /** RowScopeInstance. */
    public static final class a_2 {
        private a_2() {
        }

        /** Modifier.weight(weight) in a Row (fill = true, its default). */
        public static r1.Modifier a(androidx.compose.ui.Modifier modifier, float weight) {
            return r1.Modifier.of(RowScopeInstance.INSTANCE.weight(modifier, weight, true));
        }
    }
}
