package app.cyneno;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.y_2;
import androidx.compose.ui.platform.z_2;

import app.upload.AppUtils;

import f1.i2_2;
import f1.k1_2;

import ii.j0_2;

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
 * Renders the question list as one lazy column: a header, one row per question, then a submit row.
 * Selecting an answer reports the question index and the answer text; submitting calls onSubmit
 * with no arguments.
 */
public final class CyneNoScreenKt {
    public static final void QuestionsScreen(List<DeclarationQuestionModel> questionsList, vh.p_2<? super Integer, ? super String, kh.m_2> onAnswerSelected,
            vh.a_2<kh.m_2> onSubmit, f1.g_2 composer, int changed) {
        wh.k_2.f(questionsList, "questionsList");
        wh.k_2.f(onAnswerSelected, "onAnswerSelected");
        wh.k_2.f(onSubmit, "onSubmit");
        f1.h_2 restartGroup = composer.m(-1609527282);
        Context context = (Context) restartGroup.w(z_2.b_4);
        Resources resources = context.getResources();
        String language = AppUtils.getCurLang(context);
        r1.f_2 modifier = rb.a_2.p(j1_2.c(r1.f_2.a_2.w), s_2.d);
        s0.c_2.i verticalArrangement = s0.c_2.a;
        float spacing = if_.s_2.a(restartGroup).e;
        // List content: a header item, one item per question, then the submit item
        final class QuestionsContent extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object o) {
                t0.g_2 scope = (t0.g_2) o;
                wh.k_2.f(scope, "$this$LazyColumn");
                // Header and submit rows are single items, so their position depends only on the
                // call order here; reordering these three calls reorders the screen.
                scope.a(null, l2.I(576651168, new QuestionsHeaderLambda(resources), true));
                // The item count is read once per composition, so a list that changes size only
                // shows the new rows after the caller recomposes with the new list.
                scope.b(questionsList.size(), null, l2.I(-985537359, new QuestionItemLambda(questionsList, language, resources, onAnswerSelected, changed), true));
                scope.a(null, l2.I(-1213468009, new SubmitButtonLambda(questionsList, onSubmit, changed, resources), true));
                return kh.m_2.a;
            }

            public QuestionsContent() {
                super(1);
            }
        }
        t0.c_2.a(modifier, null, null, false, new s0.c_2.h_2(spacing), null, null, new QuestionsContent(), restartGroup, 0, 110);
        // Registers a restart lambda so this screen can recompose on its own with the same
        // arguments; changed | 1 marks the restarted call as forced.
        k1_2 scope = restartGroup.Q();
        if (scope != null) {
            final class RestartQuestionsScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o, Object o1) {
                    f1.g_2 restartComposer = (f1.g_2) o;
                    ((Number) o1).intValue();
                    CyneNoScreenKt.QuestionsScreen(questionsList, onAnswerSelected, onSubmit, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartQuestionsScreen() {
                    super(2);
                }
            }
            scope.d = new RestartQuestionsScreen();
        }
    }

    /**
     * Binds the view model's question state to QuestionsScreen and wires answer selection and
     * submit back into the view model.
     */
    public static final void CyneNoScreen(CyneNoViewModel viewModel, f1.g_2 composer, int changed) {
        wh.k_2.f(viewModel, "viewModel");
        f1.h_2 restartGroup = composer.m(1402850286);
        i2_2 questionsState = a7.a_2.w(viewModel.questions, restartGroup);
        Context context = (Context) restartGroup.w(z_2.b_4);
        final class AnswerSelectedHandler extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object o, Object o1) {
                int index = ((Number) o).intValue();
                String answer = (String) o1;
                wh.k_2.f(answer, "answer");
                CyneNoViewModel model = viewModel;
                // A fresh list is built so the compare-and-set below sees a new value and
                // observers are notified; setAnswer itself still mutates the shared question
                // object.
                ArrayList<DeclarationQuestionModel> list = new ArrayList<>();
                list.addAll((Collection<DeclarationQuestionModel>) model.questions.getValue());
                // index must lie within the current question list, otherwise this throws
                // IndexOutOfBoundsException.
                list.get(index).setAnswer(answer);
                j0_2 questionsMutable = model.questionsMutable;
                Object value;
                // Retries until the compare-and-set succeeds; the new list ignores any value
                // written in between, so the last writer wins.
                do {
                    value = questionsMutable.getValue();
                } while (!questionsMutable.k(value, list));
                return kh.m_2.a;
            }

            public AnswerSelectedHandler() {
                super(2);
            }
        }
        AnswerSelectedHandler answerSelectedHandler = new AnswerSelectedHandler();
        final class SubmitHandler extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                CyneNoViewModel model = viewModel;
                String language = AppUtils.getCurLang(context);
                wh.k_2.e(language, "getCurLang(context)");
                Iterable questions = (Iterable) model.questions.getValue();
                // Collects every question whose answer fails the check; one such question is
                // enough to block submission and post the message.
                ArrayList unanswered = new ArrayList<>();
                Iterator iterator = questions.iterator();
                while (iterator.hasNext()) {
                    Object question = iterator.next();
                    if (!y_2.K(((DeclarationQuestionModel) question).getAnswer())) {
                        unanswered.add(question);
                    }
                }
                boolean canSubmit = true;
                if (!unanswered.isEmpty()) {
                    CameraImageAnalyzer.postEvent(model.resourceProvider.getString(R.string.answer_all_questions), model.messageEvent);
                    canSubmit = false;
                }
                if (canSubmit) {
                    // Submission only starts when every question passed the check; it runs in the
                    // view model's scope with the current language.
                    y_2.L(a7.a_2.N(model), null, 0, new SubmitDeclarationContinuation(model, language, null), 3);
                }
                return kh.m_2.a;
            }

            public SubmitHandler() {
                super(0);
            }
        }
        SubmitHandler submitHandler = new SubmitHandler();
        // The argument 8 is passed as the changed flags for the child call.
        QuestionsScreen((List) questionsState.getValue(), answerSelectedHandler, submitHandler, restartGroup, 8);
        k1_2 scope = restartGroup.Q();
        if (scope != null) {
            final class RestartCyneNoScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o, Object o1) {
                    f1.g_2 restartComposer = (f1.g_2) o;
                    ((Number) o1).intValue();
                    CyneNoScreenKt.CyneNoScreen(viewModel, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartCyneNoScreen() {
                    super(2);
                }
            }
            scope.d = new RestartCyneNoScreen();
        }
    }
}
