// Holder for the half-renamed name theme.TypeKt (the app's type scale, theme.AppTypography, as the menu screen's Java calls it): each member hands on to
// the real library call.
package theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamily;

public final class TypeKt {
    private TypeKt() {
    }

    /** The app's font family. */
    public static final FontFamily appFontFamily = AppTypography.fontFamily;
    /** The app's Material type scale. */
    public static final Typography typography = AppTypography.typography;
}
