// Holder for the half-renamed name compose.ColorResources_androidKt (androidx.compose.ui.res.ColorResources_androidKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.runtime.Composer;

public final class ColorResources_androidKt {
    private ColorResources_androidKt() {
    }

    /** colorResource(id), as the packed Color value. */
    public static long colorResource(int id, Composer composer) {
        return a3.a_2.q(id, composer);
    }
}
