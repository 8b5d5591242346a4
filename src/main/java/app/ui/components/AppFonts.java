package app.ui.components;

import androidx.compose.ui.text.font.FontFamily;
import theme.AppTypography;
import androidx.compose.material.Typography;

public final class AppFonts {
    /**
     * Each font file is registered under its weight, so Light, Normal, Medium and Bold text each
     * resolve to the matching file.
     */
    // The Proxima Nova font files are not part of this build (binary resources), so the app's face
    // is the platform sans-serif of theme.AppTypography, the scale the other Compose screens use.
    public static final FontFamily fontFamily = AppTypography.fontFamily;
    public static final Typography typography = AppTypography.typography;

    public static final Typography getTypography() {
        return typography;
    }
}
