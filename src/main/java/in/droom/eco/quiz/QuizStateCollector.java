/*
 * Effect body that starts collecting the quiz view model's event flow in the effect's coroutine
 * scope. Each event goes to a QuizNavigationCollector, which navigates. QuizActivity launches it
 * with a constant key, so collection starts once. create stores the scope it receives, and
 * invokeSuspend uses that scope to launch the collection and then returns at once.
 */
package in.droom.eco.quiz;

import androidx.compose.ui.platform.y_2;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import vh.Function2;

@DebugMetadata(c = "in.droom.eco.quiz.QuizActivity$onCreate$1$2", f = "QuizActivity.kt", l = {}, m = "invokeSuspend")
public final class QuizStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The CoroutineScope arrives through create and is kept in scope, which invokeSuspend
        // casts back. create has to run first, as invoke ensures.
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
        // onEach only attaches the navigation handler and does not collect; a null continuation is
        // passed because this instance just serves as the per-event template.
        Flow collectingFlow = FlowKt.onEach(QuizActivity.quizViewModelOf(this.$activity).getEventFlow(), new QuizNavigationCollector(this.$navController, null));
        // launchIn starts collection as a child job of the effect's scope. When that scope is
        // cancelled, for example when the UI leaves composition, collection stops with it.
        FlowKt.launchIn(collectingFlow, coroutineScope);
        // Returns without suspending; the launched job keeps collecting events on its own.
        return Unit.INSTANCE;
    }
}
