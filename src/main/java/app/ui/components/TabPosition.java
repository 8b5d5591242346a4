/*
 * Immutable left offset and width that are compared, hashed and printed by value. toString also
 * shows a right edge computed as left plus width.
 */
package app.ui.components;

import androidx.fragment.app.g1_2;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabPosition)) {
            return false;
        }
        float left = this.left;
        TabPosition other = (TabPosition) o;
        // Float.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is bits(left) * 31 + bits(width), so equal positions always hash equally.
        int h = Float.floatToIntBits(this.left) * 31;
        return Float.floatToIntBits(this.width) + h;
    }

    @Override
    public final String toString() {
        String leftText = ComposeValues.dpString(this.left);
        String sumText = ComposeValues.dpString(this.left + this.width);
        String widthText = ComposeValues.dpString(this.width);
        return g1_2.i(ad.c_2.f("TabPosition(left=", leftText, ", right=", sumText, ", width="), widthText, ")");
    }
}
