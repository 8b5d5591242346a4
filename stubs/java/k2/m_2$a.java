// Stand-in for the shrunk name k2.m_2$a (the node factory lambda, ComposeUiNode.Companion.Constructor, as the
// app's Java declares it): it IS a Function0 and hands on to the real constructor.
package k2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class m_2$a implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real;

    m_2$a(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
