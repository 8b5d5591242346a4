// Stand-in for the made-up name unit.LayoutDirectionInfo (androidx.compose.ui.unit.LayoutDirection, as the bank
// details tab's Java casts LocalLayoutDirection's value): holds the real direction.
package unit;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDirectionInfo {
    /** The real layout direction. */
    public final LayoutDirection real;

    public LayoutDirectionInfo(LayoutDirection real) {
        this.real = real;
    }
}
