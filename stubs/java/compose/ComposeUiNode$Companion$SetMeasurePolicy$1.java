// Stand-in for the half-renamed name compose.ComposeUiNode$Companion$SetMeasurePolicy$1 (the node setter ComposeUiNode.Companion.SetMeasurePolicy, as the menu screen's Java declares it): it IS a Function2 and
// hands on to the real setter.

package compose;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode$Companion$SetMeasurePolicy$1 implements Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> {
    private final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> real;

    ComposeUiNode$Companion$SetMeasurePolicy$1(Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> real) {
        this.real = real;
    }

    @Override
    public Unit invoke(ComposeUiNode node, androidx.compose.ui.layout.MeasurePolicy value) {
        return real.invoke(node, value);
    }
}
