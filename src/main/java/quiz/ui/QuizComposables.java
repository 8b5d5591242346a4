package quiz.ui;

import aa.l2;

public final class QuizComposables {

    /**
     * Holds ContentLambda wrapped under the fixed key -181660592.
     */
    public static m1.a_2 ComposableLambda = l2.I(-181660592, ContentLambda.INSTANCE, false);


}
