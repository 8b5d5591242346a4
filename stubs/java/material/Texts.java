// Holder for the made-up name material.Texts (Material's TextKt, as the bank details tab's Java calls it): each
// member hands on to the real library call (Text, through material.TextComponents / the b1.i5 holder).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.TextStyleSpec;

public final class Texts {
    private Texts() {
    }

    /** Text(text, modifier, color, fontSize, ..., style); defaults marks the arguments left at their default. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComponents.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
