// Stand-in for the half-renamed name compose.ComposeUiNode$Companion$SetDensity$1 (the node setter ComposeUiNode.Companion.SetDensity, as the menu screen's Java declares it): it IS a Function2 and
// hands on to the real setter.

package compose;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode$Companion$SetDensity$1 implements Function2<ComposeUiNode, androidx.compose.ui.unit.Density, Unit> {
    private final Function2<ComposeUiNode, androidx.compose.ui.unit.Density, Unit> real;

    ComposeUiNode$Companion$SetDensity$1(Function2<ComposeUiNode, androidx.compose.ui.unit.Density, Unit> real) {
        this.real = real;
    }

    @Override
    public Unit invoke(ComposeUiNode node, androidx.compose.ui.unit.Density value) {
        return real.invoke(node, value);
    }
}
