// Stand-in for the shrunk name k2.a_2$a_3$b (ComposeUiNode.Companion.SetLayoutDirection, the node update setter, as the
// app's Java declares it): it IS a Function2 and hands on to the real setter, giving it the real value
// where the app passes one of the f1.g_2 stand-in wrappers (c3.b_2, d2_2; see NodeValues).
package k2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2$a_3$b implements Function2<ComposeUiNode, Object, Unit> {
    private final Function2 real;

    a_2$a_3$b(Function2 real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        real.invoke(node, NodeValues.unwrap(value));
        return Unit.INSTANCE;
    }
}
