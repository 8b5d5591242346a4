/*
 * Builds one Material Typography with the platform sans-serif as its default family. Each of its
 * thirteen styles is copied into a JVM field, so Java code reads AppTypography.h1 and the rest
 * directly without the object instance. Fields are set once when the object initialises, in
 * declaration order: fontFamily comes before typography, and typography before the styles, because
 * each reads the one above it.
 */
package theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's type scale for Compose screens: Material's scale set in the app's face (Roboto, the
 * platform sans-serif, which the View screens also use from assets/fonts). The scale is the
 * `typography` value; its styles are also reachable here by their Material names.
 */
object AppTypography {
    @JvmField
    val fontFamily: FontFamily = FontFamily.SansSerif

    @JvmField
    val typography: Typography = Typography(defaultFontFamily = fontFamily)

    @JvmField
    val h1: TextStyle = typography.h1

    @JvmField
    val h2: TextStyle = typography.h2

    @JvmField
    val h3: TextStyle = typography.h3

    @JvmField
    val h4: TextStyle = typography.h4

    @JvmField
    val h5: TextStyle = typography.h5

    @JvmField
    val h6: TextStyle = typography.h6

    @JvmField
    val subtitle1: TextStyle = typography.subtitle1

    @JvmField
    val subtitle2: TextStyle = typography.subtitle2

    @JvmField
    val body1: TextStyle = typography.body1

    @JvmField
    val body2: TextStyle = typography.body2

    @JvmField
    val button: TextStyle = typography.button

    @JvmField
    val caption: TextStyle = typography.caption

    @JvmField
    val overline: TextStyle = typography.overline
}
