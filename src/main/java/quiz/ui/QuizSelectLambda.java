/*
 * Binds one quiz to a selection callback, giving a no-argument action that passes that quiz to the
 * callback when invoked.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizServiceDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuizSelectLambda extends Lambda implements Function0 {
    public final QuizServiceDataModel $quiz;
    public final Function1<QuizServiceDataModel, Unit> $onQuizSelected;

    @Override
    public final Object invoke() {
        $onQuizSelected.invoke($quiz);
        return Unit.INSTANCE;
    }

    public QuizSelectLambda(Function1<? super QuizServiceDataModel, Unit> function1, QuizServiceDataModel quizServiceDataModel) {
        super(0);
        // The wildcard type is narrowed by an unchecked cast, and the only call made, in invoke,
        // passes a QuizServiceDataModel.
        $onQuizSelected = (Function1<QuizServiceDataModel, Unit>) function1;
        $quiz = quizServiceDataModel;
    }
}
