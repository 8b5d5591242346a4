// Holder for the half-renamed name compose.TextKt (androidx.compose.material.TextKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextKt {
    private TextKt() {
    }

    /** Text(text, modifier, color, fontSize, ..., style); defaults marks the arguments left at their default. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        b1.i5.c(text, modifier, color, fontSize, FontStyle.real(fontStyle), fontWeight, fontFamily, letterSpacing, textDecoration,
                TextAlign.real(textAlign), lineHeight, overflow, softWrap, maxLines, onTextLayout, style == null ? null : style.real,
                composer, changed, changed1, defaults);
    }

    /** Text(annotatedText, modifier, color, fontSize, ..., inlineContent, onTextLayout, style); defaults marks the arguments left at their default. */
    public static void Text(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Map<String, InlineTextContent> inlineContent,
            Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        b1.i5.b(text.real, modifier, color, fontSize, FontStyle.real(fontStyle), fontWeight, fontFamily, letterSpacing, textDecoration,
                TextAlign.real(textAlign), lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout,
                style == null ? null : style.real, composer, changed, changed1, defaults);
    }
}
