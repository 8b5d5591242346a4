// Stand-in for the half-renamed name compose.TextAlign (androidx.compose.ui.text.style.TextAlign, a value class, as the menu screen's Java declares it): holds the
// value and gives the real TextAlign (box-impl) to the text holders.

package compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Unlike the library's TextAlign, whose instances are equal when their values are, this class
 * keeps Object's identity equals and hashCode.
 */
public final class TextAlign {
    /** TextAlign.box-impl(value). */
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(androidx.compose.ui.text.style.TextAlign.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.text.style.TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextAlign.box-impl", e);
        }
    }

    /** The TextAlign value (e.g. 3 Center, 6 End). */
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /** The real TextAlign, or null for none. */
    static androidx.compose.ui.text.style.TextAlign real(TextAlign align) {
        if (align == null) {
            return null;
        }
        try {
            return (androidx.compose.ui.text.style.TextAlign) BOX.invokeExact(align.value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
