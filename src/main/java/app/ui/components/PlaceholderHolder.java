/*
 * Wraps PlaceholderContent once in a ComposableLambda, which ScrollableTabs uses as the default
 * divider.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

import aa.l2;

public final class PlaceholderHolder {
    public static ComposableLambda contentLambda = l2.I(106808222, PlaceholderContent.INSTANCE, false);
}
