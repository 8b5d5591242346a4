/*
 * Builds the shared ComposableLambda holders for the empty body and the item body once, when the
 * class initializes.
 */
package app.tutorial.ui;

import aa.l2;

public final class TutorialLambdas {
    public static androidx.compose.runtime.internal.ComposableLambda emptyContentLambda = l2.I(2071573532, EmptyContentLambda.INSTANCE, false);

    public static androidx.compose.runtime.internal.ComposableLambda tutorialItemLambda = l2.I(-653513858, TutorialItemLambda.INSTANCE, false);

    static {
        l2.I(-219398087, CarInspectionTutorialLambda.INSTANCE, false);
    }
}
