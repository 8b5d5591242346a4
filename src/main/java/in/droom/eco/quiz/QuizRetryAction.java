/*
 * Callback that, when run, sends QuizEvent.PreviousQuestion to the activity's quiz view model. It
 * keeps no state beyond the activity.
 */
package in.droom.eco.quiz;

import kh.Unit;

import quiz.ui.QuizEvent;

import vh.Function0;

import wh.Lambda;

public final class QuizRetryAction extends Lambda implements Function0 {
    public final QuizActivity $activity;

    public QuizRetryAction(QuizActivity quizActivity) {
        super(0);
        this.$activity = quizActivity;
    }

    @Override
    public final Object invoke() {
        QuizActivity.quizViewModelOf(this.$activity).onEvent(QuizEvent.PreviousQuestion.INSTANCE);
        return Unit.INSTANCE;
    }
}
