/*
 * Back action for the quiz top bar. Both m and invoke end in the activity's onBackPressed, so
 * every caller gets the same back behaviour.
 */
package in.droom.eco.quiz;

import kh.Unit;

import vh.Function0;

import wh.Lambda;

public final class QuizBackPressHandler extends Lambda implements Function0, vh.a_2 {
    public final QuizActivity $activity;

    public QuizBackPressHandler(QuizActivity quizActivity) {
        super(0);
        this.$activity = quizActivity;
    }

    /** The back action, as the top bar (vh.a_2) calls it. */
    @Override
    public final Object m() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // QuizContent creates a new handler each time the top bar composes, so it holds no state
        // beyond the activity.
        this.$activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
