/*
 * Holds the loading panel as a single ComposableLambda, created once when the class loads.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

import aa.l2;

public final class LoadingHolder {
    public static ComposableLambda loadingLambda = l2.I(228116218, LoadingContent.INSTANCE, false);
}
