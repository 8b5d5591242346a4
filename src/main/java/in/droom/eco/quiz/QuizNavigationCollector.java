/*
 * Handles one quiz navigation event. Each QuizRoute the view model emits becomes a NavController
 * navigation. create copies the handler with the event stored in scope, and invokeSuspend then
 * reads it back. The result route first pops the back stack to service_quiz; every other route is
 * pushed with default options.
 */
package in.droom.eco.quiz;

import androidx.compose.ui.platform.y_2;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import quiz.ui.QuizRoute;

import vh.Function2;

import androidx.navigation.NavOptionsBuilderKt;

import wh.Intrinsics;

@DebugMetadata(c = "in.droom.eco.quiz.QuizActivity$onCreate$1$2$1", f = "QuizActivity.kt", l = {}, m = "invokeSuspend")
public final class QuizNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NavHostController $navController;

    public QuizNavigationCollector(NavHostController navController, Continuation<? super QuizNavigationCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QuizNavigationCollector quizNavigationCollector = new QuizNavigationCollector(this.$navController, (Continuation) continuation);
        // The incoming event is stored in scope here, and invokeSuspend casts it back, so create
        // must run before invokeSuspend, as invoke does.
        quizNavigationCollector.scope = obj;
        return (Continuation) quizNavigationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each event gets a fresh instance through create, so the object attached by onEach can
        // serve many events without them overwriting each other's stored event.
        return ((QuizNavigationCollector) (Object) create((QuizRoute) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.b0(obj);
        QuizRoute event = (QuizRoute) this.scope;
        // Only an event equal to QuizRoute.QuizResultRoute.INSTANCE takes the pop path; any other
        // route is pushed directly.
        if (Intrinsics.areEqual(event, QuizRoute.QuizResultRoute.INSTANCE)) {
            NavHostController navController = this.$navController;
            String route = event.route;
            PopUpToServiceQuizBuilder popUpToBuilder = PopUpToServiceQuizBuilder.INSTANCE;
            Intrinsics.checkNotNullParameter(route, "route");
            // navOptions applies PopUpToServiceQuizBuilder. Screens above service_quiz are removed
            // from the back stack before the result route is opened.
            navController.navigate(route, NavOptionsBuilderKt.navOptions(popUpToBuilder));
        } else {
            // Other routes go on top of the current back stack, so back returns to the screen that
            // was showing.
            this.$navController.navigate(event.route);
        }
        return Unit.INSTANCE;
    }
}
