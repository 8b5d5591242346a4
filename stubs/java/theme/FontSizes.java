// Holder for the made-up name theme.FontSizes (the font sizes of the current Material type scale, as the bank
// details tab's Java reads them): current(composer) gives MaterialTheme.typography's sizes.
package theme;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class FontSizes {
    /** TextStyle.getFontSize() (a TextUnit; Kotlin mangles the name). */
    private static final MethodHandle FONT_SIZE;

    static {
        try {
            FONT_SIZE = MethodHandles.publicLookup().findVirtual(TextStyle.class, "getFontSize-XSAIIZE",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextStyle.getFontSize", e);
        }
    }

    /** The button style's font size (a TextUnit). */
    public final long button;

    private FontSizes(Typography typography) {
        try {
            this.button = (long) FONT_SIZE.invokeExact(typography.getButton());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The sizes of MaterialTheme.typography. */
    public static FontSizes current(Composer composer) {
        return new FontSizes(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable));
    }
}
