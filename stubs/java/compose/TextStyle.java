// Stand-in for the half-renamed name compose.TextStyle (androidx.compose.ui.text.TextStyle, which the menu screen's Java copies with
// TextStyle.copy / copy$default, as the menu screen's Java declares it): it holds the real style; copy hands on to TextStyle.copy (the q2.q_2
// holder), and compose.TextKt gives the real style to Text.

package compose;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyle {
    /** The real style. */
    public final androidx.compose.ui.text.TextStyle real;

    TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    /** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing); defaults marks the ones left as in style. */
    public static TextStyle copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, int defaults) {
        // The library's copy takes every argument as given; this copy also reads the defaults
        // mask, so copy and copy$default behave alike.
        return new TextStyle(q2.q_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, defaults));
    }

    /** The same copy, under the compiled name of its defaults form. */
    public static TextStyle copy$default(androidx.compose.ui.text.TextStyle style, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, defaults);
    }
}
