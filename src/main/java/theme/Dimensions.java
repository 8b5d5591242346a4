package theme;

import androidx.compose.runtime.Composer;

import app.ui.components.DefaultDimens;
import app.ui.components.TabDefaults;

/**
 * Missing class written new: the spacing steps (in dp) as the quiz details screen reads them, taken from the
 * app's dimension scale of the current composition (TabDefaults.LocalDimens): extra small (the smallest gap),
 * small, large and extra large (small and large are the steps theme.ScreenDimens calls so).
 */
public final class Dimensions {
    public final float extraSmall;
    public final float small;
    public final float large;
    public final float extraLarge;

    private Dimensions(DefaultDimens dimens) {
        this.extraSmall = dimens.smallGap;
        this.small = dimens.spacing;
        this.large = dimens.largeGap;
        this.extraLarge = dimens.extraLargeGap;
    }

    /** The steps of the dimensions provided nearest in the composition. */
    public static Dimensions current(Composer composer) {
        return new Dimensions(TabDefaults.getDimens(composer));
    }
}
