// Stand-in for the half-renamed name compose.SpanStyle (androidx.compose.ui.text.SpanStyle, built with its defaults constructor, as the menu screen's Java declares it): it
// builds the real SpanStyle through that constructor (which Java cannot name) and hands it to
// compose.AnnotatedString.Builder.

package compose;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loading this class fails with LinkageError when the library's synthetic constructor has another
 * parameter list, a check the library class itself does not make; unlike the library's SpanStyle,
 * this wrapper has no equals, copy or merge of its own, so those are reached only through real.
 */
public final class SpanStyle {
    /** SpanStyle(color, fontSize, fontWeight, fontStyle, ..., shadow, defaults, marker). */
    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(androidx.compose.ui.text.SpanStyle.class, MethodType.methodType(void.class,
                    long.class, long.class, FontWeight.class, androidx.compose.ui.text.font.FontStyle.class, FontSynthesis.class,
                    FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class,
                    long.class, TextDecoration.class, Shadow.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SpanStyle", e);
        }
    }

    /** The real span style. */
    public final androidx.compose.ui.text.SpanStyle real;

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, ..., shadow); defaults marks the arguments left at their default. */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration,
            Shadow shadow, int defaults) {
        try {
            this.real = (androidx.compose.ui.text.SpanStyle) NEW.invokeExact(color, fontSize, fontWeight, FontStyle.real(fontStyle),
                    fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                    background, textDecoration, shadow, defaults, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
