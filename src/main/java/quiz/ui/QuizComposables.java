/*
 * Holds one composable lambda, built at class load around ContentLambda.INSTANCE.
 */
package quiz.ui;

import aa.l2;

public final class QuizComposables {

    public static androidx.compose.runtime.internal.ComposableLambda ComposableLambda = l2.I(-181660592, ContentLambda.INSTANCE, false);


}
