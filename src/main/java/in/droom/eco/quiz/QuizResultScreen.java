/*
 * Destination content for the quiz_result route. It draws QuizScreensKt.showQuizScreen with the
 * activity's quiz view model and the shared nav controller.
 */
package in.droom.eco.quiz;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import f1.Composer;

import kh.Unit;

import quiz.ui.QuizScreensKt;

import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class QuizResultScreen extends Lambda implements Function3 {
    public final QuizActivity $activity;
    public final NavHostController $navController;

    public QuizResultScreen(QuizActivity quizActivity, NavHostController navController) {
        super(3);
        this.$activity = quizActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry composable = (NavBackStackEntry) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The back-stack entry must be non-null but is not read further; there is no skip branch,
        // so this body runs on every recomposition.
        Intrinsics.checkNotNullParameter(composable, "it");
        QuizScreensKt.showQuizScreen(QuizActivity.quizViewModelOf(this.$activity), this.$navController, $composer, 72);
        return Unit.INSTANCE;
    }
}
