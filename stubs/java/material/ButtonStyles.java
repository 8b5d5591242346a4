// Holder for the made-up name material.ButtonStyles (androidx.compose.material.ButtonDefaults, as the bank
// details tab's Java calls it): each member hands on to the real library call (the b1.f_2 holder).
package material;

import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    /** ButtonDefaults.ContentPadding. */
    public static final layout.ContentPadding contentPadding = new layout.ContentPadding(b1.f_2.a);

    /** ButtonDefaults.buttonColors(backgroundColor); defaults marks the colours left at their default. */
    public static ButtonColorSet colors(long backgroundColor, Composer composer, int changed, int defaults) {
        return new ButtonColorSet(b1.f_2.a(backgroundColor, composer, changed, defaults));
    }
}
