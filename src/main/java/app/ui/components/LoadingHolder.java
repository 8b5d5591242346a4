package app.ui.components;

import kotlin.jvm.functions.Function3;

import aa.l2;

public final class LoadingHolder {
    /**
     * Cached composable lambda used as the loading content of the preview.
     */
    public static Function3 loadingLambda = l2.I(228116218, LoadingContent.INSTANCE, false);
}
