package app.ui.components;

import aa.l2;

public final class PlaceholderHolder {
    /**
     * Cached composable lambda used as the default divider of the scrollable tab row.
     */
    public static m1.a_2 contentLambda = l2.I(106808222, PlaceholderContent.INSTANCE, false);
}
