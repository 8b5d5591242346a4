// Stand-in for the half-renamed name compose.ComposableLambda (the modifier materializer of a layout node, LayoutKt.materializerOf, as the menu screen's Java declares it): it IS that
// Function3 and hands on to the real one (see compose.LayoutKt).

package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ComposableLambda implements Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> {
    private final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> real;

    ComposableLambda(Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> real) {
        this.real = real;
    }

    @Override
    public Unit invoke(SkippableUpdater<ComposeUiNode> updater, Composer composer, Integer changed) {
        return real.invoke(updater, composer, changed);
    }
}
