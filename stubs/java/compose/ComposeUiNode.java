// Holder for the half-renamed name compose.ComposeUiNode (androidx.compose.ui.node.ComposeUiNode's Companion, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

public final class ComposeUiNode {
    /** ComposeUiNode.Companion's node constructor and update setters, each behind the stand-in type the app declares. */
    public static final Companion Companion = new Companion();

    private ComposeUiNode() {
    }

    /** ComposeUiNode.Companion's members. */
    public static final class Companion {
        /** Constructor. */
        public final LayoutNode$Companion$Constructor$1 Constructor =
                new LayoutNode$Companion$Constructor$1(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
        /** SetMeasurePolicy. */
        public final ComposeUiNode$Companion$SetMeasurePolicy$1 SetMeasurePolicy =
                new ComposeUiNode$Companion$SetMeasurePolicy$1(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        /** SetDensity. */
        public final ComposeUiNode$Companion$SetDensity$1 SetDensity =
                new ComposeUiNode$Companion$SetDensity$1(androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
        /** SetLayoutDirection. */
        public final ComposeUiNode$Companion$SetLayoutDirection$1 SetLayoutDirection =
                new ComposeUiNode$Companion$SetLayoutDirection$1(androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
        /** SetViewConfiguration. */
        public final ComposeUiNode$Companion$SetViewConfiguration$1 SetViewConfiguration =
                new ComposeUiNode$Companion$SetViewConfiguration$1(androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());

        private Companion() {
        }
    }
}
