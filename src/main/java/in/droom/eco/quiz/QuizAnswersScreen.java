/*
 * Destination content for the quiz_answers route. It draws QuizComposablesKt.quizScreen with the
 * activity's quiz view model and the shared nav controller.
 */
package in.droom.eco.quiz;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import f1.Composer;

import kh.Unit;

import quiz.ui.QuizComposablesKt;

import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class QuizAnswersScreen extends Lambda implements Function3 {
    public final QuizActivity $activity;
    public final NavHostController $navController;

    public QuizAnswersScreen(QuizActivity quizActivity, NavHostController navController) {
        super(3);
        this.$activity = quizActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry composable = (NavBackStackEntry) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The back-stack entry must be non-null but is not read further. The change flags are
        // unboxed without a skip branch, so this body runs on every recomposition.
        Intrinsics.checkNotNullParameter(composable, "it");
        QuizComposablesKt.quizScreen(QuizActivity.quizViewModelOf(this.$activity), this.$navController, $composer, 72);
        return Unit.INSTANCE;
    }
}
