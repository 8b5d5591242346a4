// Stand-in for the shrunk name q2.m_2 (androidx.compose.ui.text.SpanStyle, made by the app's Java through its
// defaults constructor `new q2.m_2(color, fontSize, ..., shadow, defaults)`): builds the real SpanStyle with the
// library's own defaults constructor (the bits of `defaults` mark the arguments left at their default) and
// holds it; the q2.a_2.a_3 builder pushes the real one.
package q2;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class m_2 {
    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     *  baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults, marker). */
    private static final MethodHandle CREATE;

    static {
        try {
            CREATE = MethodHandles.publicLookup().findConstructor(SpanStyle.class, MethodType.methodType(void.class,
                    long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
                    String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class,
                    long.class, TextDecoration.class, Shadow.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SpanStyle(..., int, DefaultConstructorMarker)", e);
        }
    }

    /** The real span style. */
    public final SpanStyle real;

    /** fontStyle may be the u2.g_2 stand-in or a real FontStyle. */
    public m_2(long color, long fontSize, FontWeight fontWeight, Object fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, int defaults) {
        FontStyle style = fontStyle instanceof u2.g_2 ? ((u2.g_2) fontStyle).real : (FontStyle) fontStyle;
        try {
            this.real = (SpanStyle) CREATE.invokeExact(color, fontSize, fontWeight, style, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, defaults, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        }
    }
}
