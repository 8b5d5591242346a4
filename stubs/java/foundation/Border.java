// Stand-in for the made-up name foundation.Border (androidx.compose.foundation.BorderStroke, as the bank details
// tab's Java declares a button's border): holds the real border stroke.
package foundation;

import androidx.compose.foundation.BorderStroke;

public final class Border {
    /** The real border stroke. */
    public final BorderStroke real;

    public Border(BorderStroke real) {
        this.real = real;
    }
}
