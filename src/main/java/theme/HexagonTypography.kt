package theme

import androidx.compose.ui.text.TextStyle

/**
 * The text styles of the service details screen, from the app's type scale (AppTypography): a() the
 * small labels such as the step counter, b() the values shown in the fields, c() the titles.
 */
object HexagonTypography {
    fun a(): TextStyle = AppTypography.body1

    fun b(): TextStyle = AppTypography.subtitle1

    fun c(): TextStyle = AppTypography.h6

    val body1: TextStyle get() = AppTypography.body1

    val body2: TextStyle get() = AppTypography.body2
}
