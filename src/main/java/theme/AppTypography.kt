package theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's type scale for Compose screens: Material's scale set in the app's face (Roboto, the
 * platform sans-serif, which the View screens also use from assets/fonts).
 */
object AppTypography {
    @JvmField
    val fontFamily: FontFamily = FontFamily.SansSerif

    @JvmField
    val typography: Typography = Typography(defaultFontFamily = fontFamily)

    @JvmField
    val h3: TextStyle = typography.h3

    @JvmField
    val button: TextStyle = typography.button
}
