// Stand-in for the half-renamed name compose.LayoutNode$Companion$Constructor$1 (the node factory, ComposeUiNode.Companion.Constructor, as the menu screen's Java declares it): it IS a
// Function0 and hands on to the real constructor.

package compose;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class LayoutNode$Companion$Constructor$1 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real;

    LayoutNode$Companion$Constructor$1(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
