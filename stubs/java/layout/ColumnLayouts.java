// Holder for the made-up name layout.ColumnLayouts (androidx.compose.foundation.layout.ColumnKt, as the bank
// details tab's Java calls it): each member hands on to the real library call.
package layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static measure.MeasureRule columnMeasurePolicy(Arrangements.Vertical arrangement,
            ui.AlignmentKinds.Horizontal alignment, Composer composer) {
        return new measure.MeasureRule(ColumnKt.columnMeasurePolicy(arrangement.real, alignment.real, composer, 0));
    }
}
