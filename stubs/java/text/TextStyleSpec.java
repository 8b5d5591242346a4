// Stand-in for the half-renamed name text.TextStyleSpec (androidx.compose.ui.text.TextStyle, as the profile
// tabs' Java declares a style it copies): holds the real TextStyle; copy hands on to TextStyle.copy (the
// q2.q_2.a holder), and material.TextComponents.text hands the real style on to Text.
package text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyleSpec {
    /** The real style. */
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }

    /** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing); defaults marks the ones left as in style. */
    public static TextStyleSpec copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int defaults) {
        return new TextStyleSpec(q2.q_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, defaults));
    }

    /** copy of a style the app holds as a TextStyleSpec (see copy(TextStyle, ...)). */
    public static TextStyleSpec copy(TextStyleSpec spec, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int defaults) {
        return copy(spec.style, color, fontSize, fontWeight, fontFamily, letterSpacing, defaults);
    }
}
