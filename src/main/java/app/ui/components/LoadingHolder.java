package app.ui.components;

import aa.l2;

public final class LoadingHolder {
    /**
     * Cached composable lambda used as the loading content of the preview.
     */
    public static m1.a_2 loadingLambda = l2.I(228116218, LoadingContent.INSTANCE, false);
}
