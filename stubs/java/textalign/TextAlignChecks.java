// Holder for the half-renamed name textalign.TextAlignChecks (a null check of a Java value followed by a TextAlign, as the menu screen's Java calls it): each member hands on to
// the real library call.
package textalign;

import kotlin.jvm.internal.Intrinsics;

public final class TextAlignChecks {
    private TextAlignChecks() {
    }

    /** Checks that value (the result of expression) is not null, then gives TextAlign(align). */
    public static compose.TextAlign checkedTextAlign(Object value, String expression, int align) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new compose.TextAlign(align);
    }
}
