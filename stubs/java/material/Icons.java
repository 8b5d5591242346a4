// Holder for the made-up name material.Icons (Material's IconKt, as the bank details tab's Java calls it): each
// member hands on to the real library call (Icon, through the b1.s1_2 holder).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Icons {
    private Icons() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(vector.VectorImage image, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        b1.s1_2.a(image.real, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
