// Holder for the half-renamed name theme.DimensKt (the app's dimension scale of the current composition,
// TabDefaults.LocalDimens, as the menu header's Java reads it): getDimens hands on to TabDefaults.getDimens.
package theme;

import androidx.compose.runtime.Composer;
import app.ui.components.DefaultDimens;
import app.ui.components.TabDefaults;

public final class DimensKt {
    private DimensKt() {
    }

    /** The sizes of the current composition, with the icon size the header reads. */
    public static Dimens getDimens(Composer composer) {
        return new Dimens(TabDefaults.getDimens(composer));
    }

    /** The dimension scale under the names the menu header reads. */
    public static final class Dimens {
        /** Icon size: the scale's 24 dp step (extraLargeGap). */
        public final float iconSize;

        Dimens(DefaultDimens dimens) {
            this.iconSize = dimens.extraLargeGap;
        }
    }
}
