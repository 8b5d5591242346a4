// Stand-in for the shrunk name m1.a_2 where the app's Java declares the modifier materializer of a layout node
// (the value of i2.n_2.b, LayoutKt.materializerOf): it IS that Function3 and hands on to the real one.
package m1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> {
    private final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> real;

    public a_2(Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> real) {
        this.real = real;
    }

    @Override
    public Unit invoke(SkippableUpdater<ComposeUiNode> updater, Composer composer, Integer changed) {
        return real.invoke(updater, composer, changed);
    }

    /** invoke (Function3.invoke under its shrunk name z) with the SkippableUpdater the app's Java builds as f1.x1_2. */
    @SuppressWarnings("unchecked")
    public Unit z(f1.x1_2<?> updater, Composer composer, Integer changed) {
        return invoke((SkippableUpdater<ComposeUiNode>) (SkippableUpdater<?>) updater.box(), composer, changed);
    }

    /** invoke (Function3.invoke under its shrunk name z) with the real SkippableUpdater the holders (l7.k_2.d, a2.i_2.c) give. */
    @SuppressWarnings("unchecked")
    public Unit z(SkippableUpdater<?> updater, Composer composer, Integer changed) {
        return invoke((SkippableUpdater<ComposeUiNode>) updater, composer, changed);
    }
}
