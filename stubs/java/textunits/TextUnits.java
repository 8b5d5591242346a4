// Holder for the half-renamed name textunits.TextUnits (TextUnitKt, as the menu screen's Java calls it): each member hands on to
// the real library call.
package textunits;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    /** value.sp, as the packed TextUnit value. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
