package app.tutorial.ui;

import aa.l2;

/**
 * Static holder for the back-icon composable, created once.
 */
public final class BackIconLambdas {
    public static m1.a_2 backIconLambda = l2.I(-1756111513, BackIconLambda.INSTANCE, false);
}
