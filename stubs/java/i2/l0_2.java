// Holder for the shrunk name i2.l0_2 (SubcomposeLayoutKt): each member hands on to the real library call.
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function2;

public final class l0_2 {
    private l0_2() {
    }

    /** SubcomposeLayout(modifier, measurePolicy). */
    public static void b(Modifier modifier, Function2<? super SubcomposeMeasureScope, ? super Constraints, ? extends MeasureResult> measurePolicy,
            Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }
}
