/*
 * Builds a Compose question screen and routes user actions back into CyneNoViewModel. CyneNoScreen
 * collects the view model's questions flow as state and creates two handlers: one copies the list,
 * sets one answer and writes the copy to questionsMutable, the other submits only if every
 * question passes the answer check. QuestionsScreen renders these questions as a lazy column with
 * a header, one item per question and a submit item, passing the handlers down. Each function
 * registers a restart lambda so Compose can call it again with the same arguments.
 */
package app.cyneno;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.y_2;
import androidx.compose.ui.platform.z_2;

import app.upload.AppUtils;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import in.droom.eco.R;
import in.droom.eco.health_declaration.DeclarationQuestionModel;
import in.droom.eco.health_declaration.CyneNoViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import s0.j1_2;

import w1.s_2;
/**
 * Static composable functions only; all state lives in CyneNoViewModel and in the lambdas each
 * call creates.
 */
public final class CyneNoScreenKt {
    /**
     * Requires non-null questionsList, onAnswerSelected and onSubmit, which are checked before any
     * composition work starts; changed is forwarded to the item lambdas and to the restart call.
     */
    public static final void QuestionsScreen(List<DeclarationQuestionModel> questionsList, Function2<? super Integer, ? super String, Unit> onAnswerSelected,
            Function0<Unit> onSubmit, Composer composer, int changed) {
        wh.k_2.f(questionsList, "questionsList");
        wh.k_2.f(onAnswerSelected, "onAnswerSelected");
        wh.k_2.f(onSubmit, "onSubmit");
        // Opens a restart group that endRestartGroup below must close; an early return between the
        // two would leave the composer's groups unbalanced.
        Composer restartGroup = composer.startRestartGroup(-1609527282);
        Context context = (Context) restartGroup.consume(z_2.b_4);
        Resources resources = context.getResources();
        // The language is read once per composition and captured by every question item, so items
        // see a new language only after this function recomposes.
        String language = AppUtils.getCurLang(context);
        Modifier modifier = rb.a_2.p(j1_2.c(Modifier.Companion), s_2.d);
        float spacing = ui.AppTheme.getDimens(restartGroup).contentSpacing;
        // List content: a header item, one item per question, then the submit item
        final class QuestionsContent extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                LazyListScope scope = (LazyListScope) o;
                wh.k_2.f(scope, "$this$LazyColumn");
                scope.item(null, null, (Function3) l2.I(576651168, new ProvideHealthDetailsItem(resources), true));
                // The key function returns null for every index, so items are keyed by position; a
                // question moved within the list is treated as a different item.
                scope.items(questionsList.size(), null, (Function1<Integer, Object>) index -> null, (Function4) l2.I(-985537359, new DeclarationItemLambda(questionsList, language, resources, onAnswerSelected, changed), true));
                scope.item(null, null, (Function3) l2.I(-1213468009, new DeclarationListLambda(questionsList, onSubmit, changed, resources), true));
                return Unit.INSTANCE;
            }

            public QuestionsContent() {
                super(1);
            }
        }
        // Emits the lazy column with the modifier and contentSpacing between items;
        // QuestionsContent runs in the list scope to declare the three kinds of item.
        t0.c_2.a(modifier, null, null, false, s0.c_2.h(spacing), null, null, new QuestionsContent(), restartGroup, 0, 110);
        // A null scope means Compose needs no restart for this call, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartQuestionsScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Calls itself again with the same captured list and handlers, with the lowest
                    // bit of changed set.
                    CyneNoScreenKt.QuestionsScreen(questionsList, onAnswerSelected, onSubmit, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartQuestionsScreen() {
                    super(2);
                }
            }
            scope.updateScope(new RestartQuestionsScreen());
        }
    }

    /**
     * Bridges CyneNoViewModel to QuestionsScreen; viewModel must be non-null.
     */
    public static final void CyneNoScreen(CyneNoViewModel viewModel, Composer composer, int changed) {
        wh.k_2.f(viewModel, "viewModel");
        Composer restartGroup = composer.startRestartGroup(1402850286);
        // Turning the flow into State makes every new list stored in questionsMutable recompose
        // this screen.
        State questionsState = a7.a_2.w(viewModel.questions, restartGroup);
        Context context = (Context) restartGroup.consume(z_2.b_4);
        // Receives a question index and answer text; index must be within the current list or
        // list.get throws IndexOutOfBoundsException.
        final class AnswerSelectedHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                int index = ((Number) o).intValue();
                String answer = (String) o1;
                wh.k_2.f(answer, "answer");
                CyneNoViewModel model = viewModel;
                // Builds a new ArrayList from the current value before setting the answer; the
                // DeclarationQuestionModel objects themselves are shared with the previous list,
                // not copied.
                ArrayList<DeclarationQuestionModel> list = new ArrayList<>();
                list.addAll((Collection<DeclarationQuestionModel>) model.questions.getValue());
                list.get(index).setAnswer(answer);
                MutableStateFlow questionsMutable = model.questionsMutable;
                Object value;
                // Retries compareAndSet until the copy replaces whatever value is current, so a
                // list written concurrently by another caller is overwritten rather than merged.
                do {
                    value = questionsMutable.getValue();
                } while (!questionsMutable.compareAndSet(value, list));
                return Unit.INSTANCE;
            }

            public AnswerSelectedHandler() {
                super(2);
            }
        }
        AnswerSelectedHandler answerSelectedHandler = new AnswerSelectedHandler();
        // Submit is allowed only when the answer check passes for every question; otherwise a
        // localized answer_all_questions message goes to resultEventMutable and nothing is
        // launched.
        final class SubmitHandler extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CyneNoViewModel model = viewModel;
                String language = AppUtils.getCurLang(context);
                wh.k_2.e(language, "getCurLang(context)");
                Iterable questions = (Iterable) model.questions.getValue();
                ArrayList unanswered = new ArrayList<>();
                Iterator iterator = questions.iterator();
                while (iterator.hasNext()) {
                    Object question = iterator.next();
                    // Questions whose answer makes y_2.K return false are collected; e.g. with
                    // three questions and one failing the check, unanswered holds one item and
                    // submission is blocked.
                    if (!y_2.K(((DeclarationQuestionModel) question).getAnswer())) {
                        unanswered.add(question);
                    }
                }
                boolean canSubmit = true;
                if (!unanswered.isEmpty()) {
                    CameraImageAnalyzer.postEvent(model.resourceProvider.getString(R.string.answer_all_questions), model.resultEventMutable);
                    canSubmit = false;
                }
                if (canSubmit) {
                    // Launches SubmitDeclarationContinuation with the language read when the
                    // button is pressed, not when the screen was composed.
                    y_2.L(a7.a_2.N(model), null, 0, new SubmitDeclarationContinuation(model, language, null), 3);
                }
                return Unit.INSTANCE;
            }

            public SubmitHandler() {
                super(0);
            }
        }
        SubmitHandler submitHandler = new SubmitHandler();
        // The state value is cast to List without a type check, so the flow must hold a list of
        // DeclarationQuestionModel.
        QuestionsScreen((List) questionsState.getValue(), answerSelectedHandler, submitHandler, restartGroup, 8);
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartCyneNoScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Reruns with the same view model, setting the lowest bit of changed.
                    CyneNoScreenKt.CyneNoScreen(viewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartCyneNoScreen() {
                    super(2);
                }
            }
            scope.updateScope(new RestartCyneNoScreen());
        }
    }
}
