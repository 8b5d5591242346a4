// Holder for the made-up name res.ResourceHelpers: each member hands on to the real library call (as the
// holder a3.a_2 makes it).
package res;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** colorResource(id), as a packed Color. */
    public static long colorResource(int id, Composer composer) {
        return a3.a_2.q(id, composer);
    }

    /** BorderStroke(width dp, color). */
    public static BorderStroke borderStroke(float width, long color) {
        return a3.a_2.e(width, color);
    }
}
