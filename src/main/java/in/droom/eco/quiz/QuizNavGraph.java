/*
 * Builds the quiz navigation graph. It registers five string routes, each mapped to a composable
 * root wrapping one screen lambda. Every screen lambda reaches the quiz view model through the
 * activity passed in here.
 */
package in.droom.eco.quiz;

import aa.ComposableLambdas;

import a7.ComposeHelpers;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kh.Unit;

import vh.Function1;

import wh.Intrinsics;
import wh.Lambda;

public final class QuizNavGraph extends Lambda implements Function1 {
    public final QuizActivity $activity;
    public final NavHostController $navController;

    public QuizNavGraph(QuizActivity quizActivity, NavHostController navController) {
        super(1);
        this.$activity = quizActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder NavHost = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        // These route strings must match the routes that QuizRoute events carry.
        // QuizNavigationCollector navigates by event.route and pops back to service_quiz by name,
        // so renaming one side alone breaks that navigation.
        ComposeHelpers.composable(NavHost, "service_quiz", ComposableLambdas.composableRoot(1810840359, new QuizServiceScreen(this.$activity), true));
        // Only the result, detail and answers screens get the nav controller; the service and
        // session screens receive only the activity.
        ComposeHelpers.composable(NavHost, "quiz_result", ComposableLambdas.composableRoot(-1730090018, new QuizResultScreen(this.$activity, this.$navController), true));
        ComposeHelpers.composable(NavHost, "quiz_detail", ComposableLambdas.composableRoot(849278687, new QuizDetailScreen(this.$activity, this.$navController), true));
        ComposeHelpers.composable(NavHost, "quiz_session", ComposableLambdas.composableRoot(-866319904, new QuizSessionScreen(this.$activity), true));
        ComposeHelpers.composable(NavHost, "quiz_answers", ComposableLambdas.composableRoot(1713048801, new QuizAnswersScreen(this.$activity, this.$navController), true));
        return Unit.INSTANCE;
    }
}
