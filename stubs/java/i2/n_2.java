// Holder for the shrunk name i2.n_2 (LayoutKt): each member hands on to the real library call.
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class n_2 {
    private n_2() {
    }

    /** materializerOf(modifier): applies the modifier to the layout node being composed (as the m1.a_2 the app's Java declares). */
    @SuppressWarnings("deprecation")
    public static m1.a_2 b(Modifier modifier) {
        return new m1.a_2(LayoutKt.materializerOf(modifier));
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy). */
    @SuppressWarnings("deprecation")
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy,
            Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }
}
