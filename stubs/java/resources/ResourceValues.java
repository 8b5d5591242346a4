// Holder for the made-up name resources.ResourceValues (resource and border calls of Compose, as the bank details
// tab's Java calls them): each member hands on to the real library call (the a3.a_2 holder).
package resources;

import androidx.compose.runtime.Composer;

public final class ResourceValues {
    private ResourceValues() {
    }

    /** colorResource(id). */
    public static long colorResource(int id, Composer composer) {
        return a3.a_2.q(id, composer);
    }

    /** BorderStroke(width dp, color). */
    public static foundation.Border border(float width, long color) {
        return new foundation.Border(a3.a_2.e(width, color));
    }
}
