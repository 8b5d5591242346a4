// Holder for the half-renamed name b.StringFormatter (the outline b.c_2, as part of the app's Java names it):
// each member hands on to the same real calls as b.c_2.h.
package b;

import androidx.compose.ui.text.style.TextAlign;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Checks a resource string for null (Intrinsics.checkNotNullExpressionValue), then boxes the TextAlign value for Text. */
    public static TextAlign format(Object value, String expression, int textAlign) {
        return c_2.h(value, expression, textAlign);
    }

    /** The same as format. */
    public static TextAlign requireNonNullText(Object value, String expression, int textAlign) {
        return c_2.h(value, expression, textAlign);
    }
}
