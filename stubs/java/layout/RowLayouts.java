// Holder for the made-up name layout.RowLayouts (androidx.compose.foundation.layout.RowKt, as the bank details
// tab's Java calls it): each member hands on to the real library call.
package layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class RowLayouts {
    private RowLayouts() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static measure.MeasureRule rowMeasurePolicy(Arrangements.Horizontal arrangement,
            ui.AlignmentKinds.Vertical alignment, Composer composer) {
        return new measure.MeasureRule(RowKt.rowMeasurePolicy(arrangement.real, alignment.real, composer, 0));
    }
}
