package app.ui.components

import androidx.compose.material.Typography
import theme.AppTypography
import theme.ScreenDimens

/** The app's type scale (AppTypography), under the name the form screens use. */
val Typography: Typography get() = AppTypography.typography

/** The default spacing sizes (TabDefaults.DEFAULT_DIMENS), for code that reads them outside a composition. */
val spacing: ScreenDimens get() = ScreenDimens.of(TabDefaults.DEFAULT_DIMENS)
