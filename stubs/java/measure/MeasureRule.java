// Stand-in for the made-up name measure.MeasureRule (androidx.compose.ui.layout.MeasurePolicy, as the bank
// details tab's Java declares a row's or column's policy): holds the real policy.
package measure;

import androidx.compose.ui.layout.MeasurePolicy;

public final class MeasureRule {
    /** The real measure policy. */
    public final MeasurePolicy real;

    public MeasureRule(MeasurePolicy real) {
        this.real = real;
    }
}
