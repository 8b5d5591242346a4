// Stand-in for the made-up name layout.ContentPadding (androidx.compose.foundation.layout.PaddingValues, as the
// bank details tab's Java declares a button's padding): holds the real padding values.
package layout;

import androidx.compose.foundation.layout.PaddingValues;

public final class ContentPadding {
    /** The real padding values. */
    public final PaddingValues real;

    public ContentPadding(PaddingValues real) {
        this.real = real;
    }
}
