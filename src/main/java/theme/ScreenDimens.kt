package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.ui.components.DefaultDimens
import app.ui.components.TabDefaults

/**
 * The spacing sizes of the form screens (registration steps and the service cards), taken from the
 * app's dimension scale (DefaultDimens): small and medium gaps, the large screen margin, the gap
 * between list items, card elevation and divider thickness.
 */
class ScreenDimens(
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val itemSpacing: Dp,
    val cardElevation: Dp,
    val dividerThickness: Dp,
) {
    companion object {
        fun of(dimens: DefaultDimens): ScreenDimens = ScreenDimens(
            small = Dp(dimens.spacing),
            medium = Dp(dimens.contentPadding),
            large = Dp(dimens.largeGap),
            itemSpacing = Dp(dimens.itemPadding),
            cardElevation = Dp(dimens.cardElevation),
            dividerThickness = Dp(dimens.sizeUnit),
        )
    }
}

/** The screen sizes of the current composition (TabDefaults.LocalDimens). */
@Composable
fun appDimens(): ScreenDimens = ScreenDimens.of(TabDefaults.getDimens(currentComposer))

/** The same sizes, as the service details screen names them. */
@Composable
fun hexagonDimens(): ScreenDimens = appDimens()
