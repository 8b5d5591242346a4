package ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import theme.AppTypography

/**
 * Text styles of recurring Compose parts, taken from the app's type scale: field labels (14sp),
 * buttons (16sp medium), OTP cells (20sp medium, centred) and tabs (14sp, bold when selected).
 */
object AppTextStyles {
    @JvmField
    val itemLabel: TextStyle = AppTypography.typography.body2

    @JvmField
    val buttonLabel: TextStyle = AppTypography.typography.subtitle1.copy(fontWeight = FontWeight.Medium)

    @JvmField
    val otpCell: TextStyle = AppTypography.typography.h6.copy(textAlign = TextAlign.Center)

    @JvmField
    val selectedTab: TextStyle = AppTypography.typography.body2.copy(fontWeight = FontWeight.Bold)

    @JvmField
    val unselectedTab: TextStyle = AppTypography.typography.body2
}
