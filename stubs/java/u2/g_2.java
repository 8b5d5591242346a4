// Stand-in for the shrunk name u2.g_2 (androidx.compose.ui.text.font.FontStyle, a value class the app's Java
// makes as `new u2.g_2(value)`): holds the real FontStyle of that value (0 Normal, 1 Italic).
package u2;

import androidx.compose.ui.text.font.FontStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class g_2 {
    /** FontStyle.box-impl(value). */
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(FontStyle.class, "box-impl",
                    MethodType.methodType(FontStyle.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FontStyle.box-impl", e);
        }
    }

    /** The real font style. */
    public final FontStyle real;

    public g_2(int value) {
        try {
            this.real = (FontStyle) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
