// Holder for the shrunk name k2.a_2 (androidx.compose.ui.node.ComposeUiNode): m is its Companion, and the
// nested a_3 holds the Companion's node constructor and update setters under the shrunk names the app's
// Java reads (b_4 Constructor, e_3 SetMeasurePolicy, d_4 SetDensity, f SetLayoutDirection,
// g SetViewConfiguration), each the real one behind the small k2 stand-in type the app declares.
package k2;

import androidx.compose.ui.node.ComposeUiNode;

public final class a_2 {
    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion m = ComposeUiNode.Companion;

    private a_2() {
    }

    /** ComposeUiNode.Companion's members. */
    public static final class a_3 {
        /** Constructor: the factory of a new layout node. */
        public static final m_2$a b_4 = new m_2$a(ComposeUiNode.Companion.getConstructor());
        /** SetMeasurePolicy. */
        public static final a_2$a_3$c e_3 = new a_2$a_3$c(ComposeUiNode.Companion.getSetMeasurePolicy());
        /** SetDensity. */
        public static final a_2$a_3$a d_4 = new a_2$a_3$a(ComposeUiNode.Companion.getSetDensity());
        /** SetLayoutDirection. */
        public static final a_2$a_3$b f = new a_2$a_3$b(ComposeUiNode.Companion.getSetLayoutDirection());
        /** SetViewConfiguration. */
        public static final a_2$a_3$e g = new a_2$a_3$e(ComposeUiNode.Companion.getSetViewConfiguration());

        private a_3() {
        }
    }
}
