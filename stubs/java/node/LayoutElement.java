// Stand-in for the made-up name node.LayoutElement (androidx.compose.ui.node.LayoutNode, whose node factory the
// bank details tab's Java hands to createNode): Factory holds the real factory (ComposeUiNode.Constructor).
package node;

public final class LayoutElement {
    private LayoutElement() {
    }

    /** A node factory. */
    public static final class Factory {
        /** The real factory. */
        public final kotlin.jvm.functions.Function0<?> real;

        Factory(kotlin.jvm.functions.Function0<?> real) {
            this.real = real;
        }
    }
}
