package ui

import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import theme.AppTypography

/** The type scale and the spacing sizes of the app's Compose screens. */
object AppTheme {
    @JvmField
    val typography: Typography = AppTypography.typography

    @JvmField
    val dimensions: Dimensions = Dimensions()

    /** The sizes, for Compose code that passes its composer along. */
    @JvmStatic
    fun getDimens(composer: Composer): Dimensions = dimensions

    class Dimensions {
        /** Space around and between list items. */
        val spacing: Dp = Dp(16f)

        val cornerRadius: Dp = Dp(8f)

        val elevation: Dp = Dp(4f)

        /** Gap between the items of one group, in dp (a Dp value as compiled code passes it). */
        @JvmField
        val itemSpacing: Float = 8f

        /** Space between the blocks of a screen, in dp. */
        @JvmField
        val contentSpacing: Float = 16f
    }
}
