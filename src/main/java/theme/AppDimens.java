/*
 * Copies four spacing values out of the DefaultDimens the composition provides at the moment
 * current is called. The copy does not follow later changes to the provided dimensions.
 */
package theme;

import androidx.compose.runtime.Composer;

import app.ui.components.DefaultDimens;
import app.ui.components.TabDefaults;

/**
 * Missing class written new: the spacing steps (in dp) as the quiz result screens read them, taken from the
 * app's dimension scale of the current composition (TabDefaults.LocalDimens): small, medium, large and
 * extra large, the same steps theme.ScreenDimens calls small, medium and large.
 */
public final class AppDimens {
    public final float spaceSmall;
    public final float spaceMedium;
    public final float spaceLarge;
    public final float spaceExtraLarge;

    private AppDimens(DefaultDimens dimens) {
        this.spaceSmall = dimens.spacing;
        // The medium step is the scale's content padding.
        this.spaceMedium = dimens.contentPadding;
        this.spaceLarge = dimens.largeGap;
        this.spaceExtraLarge = dimens.extraLargeGap;
    }

    /** The steps of the dimensions provided nearest in the composition. */
    public static AppDimens current(Composer composer) {
        // Takes the composer of the composition being built, so it belongs in composable code.
        return new AppDimens(TabDefaults.getDimens(composer));
    }
}
