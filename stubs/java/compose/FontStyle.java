// Stand-in for the half-renamed name compose.FontStyle (androidx.compose.ui.text.font.FontStyle, a value class, as the menu screen's Java declares it): holds the
// value and gives the real FontStyle (box-impl) to compose.SpanStyle.

package compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Unlike the library's FontStyle, whose instances are equal when their values are, this class
 * keeps Object's identity equals and hashCode.
 */
public final class FontStyle {
    /** FontStyle.box-impl(value). */
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(androidx.compose.ui.text.font.FontStyle.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.text.font.FontStyle.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FontStyle.box-impl", e);
        }
    }

    /** The FontStyle value (0 Normal, 1 Italic). */
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    /** The real FontStyle, or null for none. */
    static androidx.compose.ui.text.font.FontStyle real(FontStyle style) {
        if (style == null) {
            return null;
        }
        try {
            return (androidx.compose.ui.text.font.FontStyle) BOX.invokeExact(style.value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
