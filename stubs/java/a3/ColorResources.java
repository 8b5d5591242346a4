// Holder for the half-renamed name a3.ColorResources (androidx.compose.ui.res ColorResources_androidKt):
// each member hands on to the real library call.
package a3;

import androidx.compose.runtime.Composer;

public final class ColorResources {
    private ColorResources() {
    }

    /** colorResource(id), as the packed Color value. */
    public static long colorResource(int id, Composer composer) {
        return a_2.q(id, composer);
    }
}
