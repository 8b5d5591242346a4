package ui;

import androidx.compose.material.Typography;

/** The app's type scale for Compose screens (theme.AppTypography). */
public final class TypographyKt {
    public static final Typography appTypography = AppTheme.typography;

    private TypographyKt() {
    }
}
