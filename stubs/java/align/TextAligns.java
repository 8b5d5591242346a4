// Holder for the made-up name align.TextAligns (a merged null check and TextAlign box, as the bank details tab's
// Java calls it): checkNotNullExpressionValue(value, expression), then the TextAlign of the given value (the
// z2.c_2 holder).
package align;

import androidx.compose.ui.text.style.TextAlign;

public final class TextAligns {
    private TextAligns() {
    }

    public static TextAlign textAlign(Object value, String expression, int align) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return z2.c_2.box(align);
    }
}
