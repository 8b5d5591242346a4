// Stand-in for the half-renamed name compose.ComposableLambdaImpl (the modifier materializer of a layout node, LayoutKt.materializerOf, as the menu screen's Java declares it): the
// compose.ComposableLambda under this name.

package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl extends ComposableLambda {
    ComposableLambdaImpl(Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> real) {
        super(real);
    }
}
