/*
 * Copies two values into final fields from the dimension scale that TabDefaults.getDimens returns
 * for the given composer: itemSpacing comes from the scale's itemSpacing, and margin from its
 * spacing.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import app.ui.components.DefaultDimens;
import app.ui.components.TabDefaults;

/**
 * Missing class written new: the sizes (in dp) that the recent orders list and its cards read from the
 * app's dimension scale of the current composition (TabDefaults.LocalDimens): the gap under each list
 * item, and the margin between a card's product name and its order rows.
 */
public final class Dimensions {
    public final float itemSpacing;
    public final float margin;

    private Dimensions(DefaultDimens dimens) {
        this.itemSpacing = dimens.itemSpacing;
        this.margin = dimens.spacing;
    }

    /** The sizes of the dimensions provided nearest in the composition. */
    public static Dimensions current(Composer composer) {
        // A new instance is built on every call, so the values follow whatever scale the
        // composition provides at that point.
        return new Dimensions(TabDefaults.getDimens(composer));
    }
}
