// Holder for the half-renamed name compose.Arrangement (androidx.compose.foundation.layout.Arrangement, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.Arrangement.Vertical;

public final class Arrangement {
    /** Arrangement.Start. */
    public static final Horizontal a = s0.c_2.a;
    /** Arrangement.Top. */
    public static final Vertical c = s0.c_2.c;
    /** Arrangement.SpaceBetween. */
    public static final HorizontalOrVertical g = s0.c_2.g;

    private Arrangement() {
    }
}
