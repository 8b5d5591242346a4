package in.droom.eco.quiz;

import androidx.compose.ui.platform.y_2;

import d5.NavHostController;

import fi.CoroutineScope;

import ii.g_2;
import ii.t_2;

import kh.Unit;

import nh.Continuation;

import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import vh.Function2;

/**
 * Starts collecting the view model's event flow and turning each route event into navigation.
 */
@DebugMetadata(c = "in.droom.eco.quiz.QuizActivity$onCreate$1$2", f = "QuizActivity.kt", l = {}, m = "invokeSuspend")
public final class QuizStateCollector extends SuspendLambda implements Function2 {
    public Object scope;
    public final QuizActivity $activity;
    public final NavHostController $navController;

    public QuizStateCollector(QuizActivity quizActivity, NavHostController navController, Continuation<? super QuizStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = quizActivity;
        this.$navController = navController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QuizStateCollector quizStateCollector = new QuizStateCollector(this.$activity, this.$navController, (Continuation) continuation);
        // The receiving coroutine scope is kept so invokeSuspend can launch into it.
        quizStateCollector.scope = obj;
        return (Continuation) quizStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuizStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.b0(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        t_2 collectingFlow = new t_2(QuizActivity.quizViewModelOf(this.$activity).eventFlow, new QuizNavigationCollector(this.$navController, null));
        // The collection runs as a child coroutine of the effect's scope, so it stops when the
        // effect is cancelled; this method returns immediately.
        y_2.L(coroutineScope, null, 0, new g_2(collectingFlow, null), 3);
        return Unit.INSTANCE;
    }
}
