/*
 * Two static constants read once, at class initialisation, from theme.AppTypography: a is its font
 * family as is, and b its typography passed through b1.l5_2.of.
 */
package if_;

import androidx.compose.ui.text.font.FontFamily;

import theme.AppTypography;

/**
 * Missing class written new (if_.b1_2, the app's type definitions as the quiz and inspection screens' Java
 * reads them): a is the app's font family and b its type scale, whose styles are read under the shrunk
 * names (b1.l5_2: j body2, k button ...); both are theme.AppTypography's.
 */
public final class b1_2 {
    /** The app's font family. */
    public static final FontFamily a = AppTypography.fontFamily;
    /** The app's type scale. */
    public static final b1.l5_2 b = b1.l5_2.of(AppTypography.typography);

    /**
     * No instances: the class only holds the two constants.
     */
    private b1_2() {
    }
}
