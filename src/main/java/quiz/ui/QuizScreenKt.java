/*
 * QuizScreen builds the whole session view from one snapshot of the view model's state. The local
 * function objects it defines capture that snapshot, the view model, the list state and the
 * coroutine scope. Answers go straight to the view model as events, while Back and Continue first
 * launch a sync job on the remembered scope that works on the shared list state, and only that job
 * sends the section event. renderQuestionItem and renderProgress are thin wrappers around one
 * composable each from QuizSessionItemsKt.
 */
package quiz.ui;

import android.content.Context;
import android.content.res.Resources;

import f1.k1_2;

import in.droom.eco.quiz.NoOpAction;
import in.droom.eco.quiz.NoOpUnitAction;
import in.droom.eco.quiz.QuizQuestionModel;
import in.droom.eco.quiz.QuizQuestionOption;
import in.droom.eco.quiz.QuizViewModel;

import java.util.List;

import s0.j1_2;

/**
 * The quiz session screen (route "quiz_session", QuizSessionScreen): the current section's
 * progress, its questions with their options, and the Back / Continue buttons, in one lazy column.
 * Each answer goes to the view model as AnswerChanged, Back and Continue as UpdateSectionQuestion
 * (Success steps back, Failure on; past the last section the view model submits). While the screen
 * is shown, each pause of the activity saves the answers (RefreshQuiz, PauseEventObserver); when the
 * quiz time is up (quizTimeFinished) a dialog says so and its OK submits the answers (RetryQuiz).
 * Each function opens a restart group and registers a lambda that re-runs it with the same
 * arguments when its scope must recompose.
 */
public final class QuizScreenKt {
    private QuizScreenKt() {
    }

    public static final void QuizScreen(QuizViewModel viewModel, f1.g_2 composer, int changed) {
        wh.k_2.f(viewModel, "viewModel");
        f1.h_2 composerImpl = composer.m(-1454120611);
        // The session state is read once per composition; every event replaces it, which recomposes.
        QuizSessionState sessionState = viewModel.getProgressState();
        Context context = (Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4);
        // Resources are fetched once here and used for the time-up text and by the buttons item.
        Resources resources = context.getResources();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl
                .w(androidx.compose.ui.platform.z_2.d_4);
        // The pause observer is added while the screen is composed and removed when it leaves
        // (LifecycleObserverEffect); a new owner removes it from the old one first.
        final class ObservePause extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object effectScope) {
                wh.k_2.f((androidx.compose.runtime.DisposableEffectScope) effectScope, "$this$DisposableEffect");
                // Each run of the effect adds a fresh observer for this view model and hands it,
                // with its owner, to LifecycleObserverEffect.
                PauseEventObserver observer = new PauseEventObserver(viewModel);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new LifecycleObserverEffect(lifecycleOwner, observer);
            }

            public ObservePause() {
                super(1);
            }
        }
        f1.k0.c(lifecycleOwner, new ObservePause(), composerImpl);
        // (option, questionId, isMultiSelect, isSelected), as the question items report a change.
        final class OnAnswer extends wh.l_2 implements vh.r_2 {
            @Override
            public final Object J(Object option, Object questionId, Object isMultiSelect, Object isSelected) {
                // Arguments arrive untyped and are cast in the order above; a caller passing them
                // in another order fails with a ClassCastException.
                viewModel.onEvent(new QuizEvent.AnswerChanged((QuizQuestionOption) option, (String) questionId,
                        ((Boolean) isMultiSelect).booleanValue(), ((Boolean) isSelected).booleanValue()));
                return kh.m_2.a;
            }

            public OnAnswer() {
                super(4);
            }
        }
        // One instance serves every question item of the section, and a new one is made on each
        // composition.
        OnAnswer onAnswer = new OnAnswer();
        androidx.compose.foundation.lazy.LazyListState listState = rb.a_2.R(composerImpl);
        composerImpl.c(-723524056);
        composerImpl.c(-3687241);
        // The coroutine scope is remembered and tied to this composition; it is cancelled when the
        // screen leaves, which stops a pending scroll.
        Object scopeHolder = composerImpl.W();
        // Only the first pass finds no stored holder and creates the scope; later passes reuse it,
        // so jobs already launched keep running across recompositions.
        if (scopeHolder == f1.g_2.a_2.a) {
            scopeHolder = new f1.b0_2(f1.k0.i(composerImpl));
            composerImpl.t0(scopeHolder);
        }
        composerImpl.N(false);
        kotlinx.coroutines.CoroutineScope coroutineScope = ((f1.b0_2) scopeHolder).w;
        composerImpl.N(false);
        // The section moves once the list is back at its top (quizSessionSyncJob).
        final class SelectSection extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object result) {
                viewModel.onEvent(new QuizEvent.UpdateSectionQuestion((ResultState) result));
                return kh.m_2.a;
            }

            public SelectSection() {
                super(1);
            }
        }
        SelectSection selectSection = new SelectSection();
        // Back (Success) and Continue (Failure) from HintButtonsItem.
        final class OnResult extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object result) {
                // The job captures the sessionState and listState of this composition, not later
                // ones. Each press launches its own job, and nothing here cancels one still
                // running.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> QuizSessionSyncJobKt
                                .quizSessionSyncJob(sessionState, listState, selectSection, (ResultState) result, continuation));
                return kh.m_2.a;
            }

            public OnResult() {
                super(1);
            }
        }
        OnResult onResult = new OnResult();
        final class SessionColumnContent extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object scopeArg) {
                t0.g_2 listScope = (t0.g_2) scopeArg;
                wh.k_2.f(listScope, "$this$LazyColumn");
                // The questions come from the snapshot read at the start of QuizScreen, so the
                // column shows that composition's section.
                List<QuizQuestionModel> questions = sessionState.sectionQuestions;
                // The progress row, one item per question of the section, then the buttons.
                listScope.a(null, aa.l2.I(-1100364128, new ItemContentLambda(sessionState), true));
                // An empty section yields no question items, so the buttons follow the progress
                // row directly.
                listScope.b(questions.size(), null, aa.l2.I(1373620391, new AnswerItemsContent(questions, onAnswer, 0), true));
                listScope.a(null, aa.l2.I(-1839221467, new HintButtonsItem(sessionState, context, onResult, resources), true));
                return kh.m_2.a;
            }

            public SessionColumnContent() {
                super(1);
            }
        }
        // The same listState drives this column and the sync jobs, so both act on one scroll
        // position.
        t0.c_2.a(j1_2.c(r1.f_2.a_2.w), listState, null, false, null, null, null, new SessionColumnContent(), composerImpl, 0,
                124);
        composerImpl.c(-1454120022);
        // Time is up: the dialog's OK clears the flag and submits what was answered.
        if (sessionState.quizTimeFinished) {
            final class SubmitOnTimeUp extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    viewModel.onEvent(QuizEvent.RetryQuiz.INSTANCE);
                    return kh.m_2.a;
                }

                public SubmitOnTimeUp() {
                    super(0);
                }
            }
            app.ui.components.MessageDialog.show(resources.getString(in.droom.eco.R.string.quiz_time_expired), null, null,
                    null, NoOpAction.INSTANCE, new SubmitOnTimeUp(), NoOpUnitAction.INSTANCE, composerImpl, 0, 14);
        }
        composerImpl.N(false);
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class RecomposeQuizScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 recomposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming changedArg is read and dropped; the call reuses the first
                    // pass's changed with its lowest bit set, so 0 becomes 1 and 4 becomes 5.
                    QuizScreenKt.QuizScreen(viewModel, recomposer, changed | 1);
                    return kh.m_2.a;
                }

                public RecomposeQuizScreen() {
                    super(2);
                }
            }
            scope.d = new RecomposeQuizScreen();
        }
    }

    /**
     * One question of the session (QuizSessionQuestion): its number and text, and its options; a
     * change goes to onAnswer(option, questionId, isMultiSelect, isSelected).
     */
    public static final void renderQuestionItem(int index, QuizQuestionModel question,
            vh.r_2<QuizQuestionOption, String, Boolean, Boolean, kh.m_2> onAnswer, f1.g_2 composer, int changed) {
        wh.k_2.f(question, "question");
        wh.k_2.f(onAnswer, "onAnswer");
        f1.h_2 composerImpl = composer.m(-2066107432);
        QuizSessionItemsKt.QuizSessionQuestion(index, question, (kotlin.jvm.functions.Function4) onAnswer, composerImpl, 0);
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            // The restart lambda keeps the same index, question, onAnswer and changed, so a rerun
            // draws the same question.
            scope.d = new QuizQuestionComposable(index, question, onAnswer, changed);
        }
    }

    /**
     * The section's progress (QuizSessionProgress): answered of total questions, and the mandatory
     * count. The composer comes last, as QuizContentLambda and ItemContentLambda pass it.
     */
    public static final void renderProgress(int total, int completed, int mandatory, int changed,
            androidx.compose.runtime.Composer composer) {
        // Uses the public Compose runtime API. endRestartGroup returns null when nothing read
        // inside can change, and then no restart lambda is registered.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1620870977);
        // For example, total 10, completed 4 and mandatory 6 show four of ten answered and a
        // mandatory count of 6.
        QuizSessionItemsKt.QuizSessionProgress(total, completed, mandatory, restartComposer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // QuizContentLambda keeps all four ints, so a rerun passes the same counts.
            scope.updateScope(new QuizContentLambda(total, completed, mandatory, changed));
        }
    }
}
