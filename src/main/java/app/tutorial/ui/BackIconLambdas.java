/*
 * Holds the ComposableLambda built once from BackIconLambda.INSTANCE, so every reader shares one
 * object.
 */
package app.tutorial.ui;

import aa.l2;

public final class BackIconLambdas {
    public static androidx.compose.runtime.internal.ComposableLambda backIcon = l2.I(-1756111513, BackIconLambda.INSTANCE, false);
}
