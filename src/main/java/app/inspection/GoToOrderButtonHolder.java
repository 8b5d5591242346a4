/*
 * Holds one shared composable lambda built from the GoToOrderButtonLambda singleton.
 */
package app.inspection;

import aa.l2;

public final class GoToOrderButtonHolder {
    public static androidx.compose.runtime.internal.ComposableLambda goToOrderButtonContent = l2.I(-1159949101, GoToOrderButtonLambda.INSTANCE, false);
}
