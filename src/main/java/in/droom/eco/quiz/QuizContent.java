/*
 * Draws the quiz scaffold's top bar titled Quiz. It shows the current title text, takes timer
 * visibility from the quiz state and binds the back action to the activity.
 */
package in.droom.eco.quiz;

import a3.ColorResources;

import f1.Composer;
import f1.MutableState;

import in.droom.eco.R;

import kh.Unit;

import quiz.ui.QuizMainState;
import quiz.ui.QuizScreens;

import vh.Function2;

import wh.Lambda;

public final class QuizContent extends Lambda implements Function2 {
    public final QuizActivity $activity;
    public final MutableState<String> $title;
    public final QuizMainState $quizState;

    public QuizContent(QuizMainState quizMainState, MutableState<String> mutableState, QuizActivity quizActivity) {
        super(2);
        this.$quizState = quizMainState;
        this.$title = mutableState;
        this.$activity = quizActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $this$drawTopBar = (Composer) composer;
        // Skips redrawing only when the change flags allow it and the composer is skipping.
        if ((((Number) changed).intValue() & 11) == 2 && $this$drawTopBar.getSkipping()) {
            $this$drawTopBar.skipToGroupEnd();
        } else {
            // Reading title.getValue() here makes the bar recompose whenever the title state is
            // written. A new QuizBackPressHandler is allocated on each pass.
            QuizScreens.drawTopBar("Quiz", ColorResources.colorResource(R.color.title_color, $this$drawTopBar), this.$title.getValue(), this.$quizState.showTimer, null, null, 0L, new QuizBackPressHandler(this.$activity), $this$drawTopBar, 6, 112);
        }
        return Unit.INSTANCE;
    }
}
