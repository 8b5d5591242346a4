// Holder for the shrunk name s0.c1_2 (RowKt): each member hands on to the real library call.
package s0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class c1_2 {
    private c1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): the measure policy a Row remembers. */
    public static i2.s_2 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return new i2.s_2(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0));
    }
}
