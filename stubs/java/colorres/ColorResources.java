// Holder for the half-renamed name colorres.ColorResources (colorResource, as the menu screen's Java calls it): each member hands on to
// the real library call.
package colorres;

import androidx.compose.runtime.Composer;

public final class ColorResources {
    private ColorResources() {
    }

    /** colorResource(id), as the packed Color value. */
    public static long colorResource(int id, Composer composer) {
        return a3.a_2.q(id, composer);
    }
}
