/*
 * Forwards every argument unchanged and in the same order to TextKt.Text.
 */
package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * The centred text composable under the name the tutorial screens call it by; hands on to TextKt.Text.
 */
public final class TextComponents {
    /**
     * No instances; only the static styledText is used.
     */
    private TextComponents() {
    }

    public static void styledText(String text, long color, float size, TextStyle style, Modifier modifier,
            Composer composer, int changed, int defaults) {
        TextKt.Text(text, color, size, style, modifier, composer, changed, defaults);
    }
}
