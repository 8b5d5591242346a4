package app.ui.components;

import kotlin.jvm.functions.Function3;

import aa.l2;

public final class PlaceholderHolder {
    /**
     * Cached composable lambda used as the default divider of the scrollable tab row.
     */
    public static Function3 contentLambda = l2.I(106808222, PlaceholderContent.INSTANCE, false);
}
