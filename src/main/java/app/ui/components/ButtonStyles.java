/*
 * Gives Java code one shared pair of Compose text styles, both read from the app's type scale when
 * the class is first loaded.
 */
package app.ui.components;

import androidx.compose.ui.text.TextStyle;

import theme.AppTypography;

import ui.AppTextStyles;

/**
 * Text styles of the quiz screens' titles and buttons, taken from the app's type scale.
 */
public final class ButtonStyles {
    /** The styles, read as ButtonStyles.textStyles.title / .buttonLabel. */
    public static final TextStyles textStyles = new TextStyles();

    private ButtonStyles() {
    }

    /** Title (h6) and button label (AppTextStyles.buttonLabel) styles. */
    public static final class TextStyles {
        /** Screen and bar titles. */
        public final TextStyle title = AppTypography.typography.getH6();
        /** Button labels. */
        public final TextStyle buttonLabel = AppTextStyles.buttonLabel;

        /**
         * Package-private, so only code in this package can build another instance.
         */
        TextStyles() {
        }
    }
}
