/*
 * Destination content for the service_quiz route. It draws QuizScreens2.quizServicesScreen with
 * the activity's quiz view model and no nav controller.
 */
package in.droom.eco.quiz;

import androidx.navigation.NavBackStackEntry;

import f1.Composer;

import kh.Unit;

import quiz.ui.QuizScreens2;

import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class QuizServiceScreen extends Lambda implements Function3 {
    public final QuizActivity $activity;

    public QuizServiceScreen(QuizActivity quizActivity) {
        super(3);
        this.$activity = quizActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry composable = (NavBackStackEntry) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The back-stack entry must be non-null but is not read further; this body has no skip
        // branch.
        Intrinsics.checkNotNullParameter(composable, "it");
        QuizScreens2.quizServicesScreen(QuizActivity.quizViewModelOf(this.$activity), $composer, 8);
        return Unit.INSTANCE;
    }
}
