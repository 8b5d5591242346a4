/*
 * Draws the quiz results screen. quizScreen handles the back action and lays out a lazy column
 * with AnswerListContent for the answers, followed by a BottomBarItem. questionItem draws each
 * answer as a column: a row with a marker and text chosen by isCorrect() == 1, a numbered question
 * with " *" when mandatory, and the options from renderAnswerOptions. When composerImpl.Q()
 * returns a scope, each function sets its d field to an object that calls the same function with
 * changed | 1.
 */
package quiz.ui;

import aa.l2;
import aa.r8_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.s1_2;

import f1.k1_2;

import in.droom.eco.quiz.QuizQuestionModel;
import in.droom.eco.quiz.QuizQuestionOption;
import in.droom.eco.quiz.QuizViewModel;

import java.util.ArrayList;
import java.util.List;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import s0.j1_2;
import s0.l1_2;

public final class QuizComposablesKt {
    public static final void renderAnswerOptions(QuizQuestionModel questionModel, ArrayList<QuizQuestionOption> options,
            f1.g_2 composer, int changed) {
        f1.h_2 composerImpl = composer.m(-37251218);
        // The widget depends on the type parsed as an int: 0 gives OptionRadioGroup and any other
        // number gives CheckboxGroup. A type that fails to parse, including null, keeps typeValue
        // at 0, so "abc" falls to the radio group while "2" picks the checkbox group.
        String type = questionModel.getType();
        int typeValue = 0;
        try {
            typeValue = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            // Non-numeric types are treated as 0.
        }
        if (typeValue == 0) {
            composerImpl.c(-2017060855);
            List<QuizQuestionOption> questionOptions = questionModel.getOptions();
            // The radio group receives one value derived by lh.s_2.t0 from the matched options,
            // while CheckboxGroup below receives the whole list.
            QuizQuestionOption selectedOption = lh.s_2.t0(options);
            app.ui.components.OptionRadioGroupKt.OptionRadioGroup(questionOptions, selectedOption,
                    l2.y(l2.w0(j1_2.d(r1.f_2.a_2.w, 1.0F), if_.s_2.a(composerImpl).c, 0.0F, 0.0F, 0.0F, 14), 0.5F),
                    if_.g_2.n, NoOpOptionAction.INSTANCE, composerImpl, 0);
            composerImpl.N(false);
        } else {
            composerImpl.c(-2017060452);
            List<QuizQuestionOption> questionOptions = questionModel.getOptions();
            long color = if_.g_2.n;
            app.ui.components.CheckboxGroupKt.CheckboxGroup(questionOptions, options,
                    l2.y(l2.w0(j1_2.d(r1.f_2.a_2.w, 1.0F), if_.s_2.a(composerImpl).c, 0.0F, 0.0F, 0.0F, 14), 0.4F),
                    0L, null, 0, null, color, NoOpOptionSelectedAction.INSTANCE, composerImpl, 113246280, 120);
            composerImpl.N(false);
        }
        // If composerImpl.Q() returns a scope, its d field gets an object that calls
        // renderAnswerOptions again with the same question, the same options and changed | 1;
        // questionItem passes 72, so the re-run gets 73.
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class RecomposeAnswerOptions extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 recomposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    QuizComposablesKt.renderAnswerOptions(questionModel, options, recomposer, changed | 1);
                    return kh.m_2.a;
                }

                public RecomposeAnswerOptions() {
                    super(2);
                }
            }
            scope.d = new RecomposeAnswerOptions();
        }
    }

    public static final void quizScreen(QuizViewModel viewModel, androidx.navigation.NavController navController, f1.g_2 composer, int changed) {
        wh.k_2.f(viewModel, "viewModel");
        wh.k_2.f(navController, "navController");
        f1.h_2 composerImpl = composer.m(1776484156);
        // The state is read once per call; LazyColumnContent keeps this object and reads
        // attemptsData.getAnswers() from it each time it runs.
        QuizMainState quizState = viewModel.getQuizState();
        Context context = (Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        final class OnBackClick extends wh.l_2 implements vh.a_2 {
            /**
             * Back handling pops the navigation stack first and only then sends OnBackPressed,
             * carrying QuizRoute.QuizResultRoute, to the view model.
             */
            @Override
            public final Object m() {
                navController.popBackStack();
                viewModel.onEvent(new QuizEvent.OnBackPressed(QuizRoute.QuizResultRoute.INSTANCE));
                return kh.m_2.a;
            }

            public OnBackClick() {
                super(0);
            }
        }
        b.h_2.a(true, new OnBackClick(), composerImpl, 6, 0);
        var arrangement = s0.c_2.a;
        float spacing = if_.s_2.a(composerImpl).f;
        s0.c_2.h_2 verticalArrangement = new s0.c_2.h_2(spacing);
        r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.l;
        final class LazyColumnContent extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object scopeArg) {
                t0.g_2 listScope = (t0.g_2) scopeArg;
                wh.k_2.f(listScope, "$this$LazyColumn");
                // answers.size() and an AnswerListContent over the same list go to listScope.b,
                // and the BottomBarItem goes to listScope.a after them. AnswerListContent reads
                // answers.get(index), so the list must hold at least as many entries as the count
                // given.
                ArrayList<QuizQuestionModel> answers = quizState.attemptsData.getAnswers();
                listScope.b(answers.size(), null, l2.I(-985537359, new AnswerListContent(answers), true));
                listScope.a(null, l2.I(-632311062, new BottomBarItem(context, viewModel, resources), true));
                return kh.m_2.a;
            }

            public LazyColumnContent() {
                super(1);
            }
        }
        t0.c_2.a(l2.t0(j1_2.c(r1.f_2.a_2.w), if_.s_2.a(composerImpl).e), null, null, false, verticalArrangement,
                horizontalAlignment, null, new LazyColumnContent(), composerImpl, 196608, 78);
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            final class RecomposeQuizScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 recomposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    QuizComposablesKt.quizScreen(viewModel, navController, recomposer, changed | 1);
                    return kh.m_2.a;
                }

                public RecomposeQuizScreen() {
                    super(2);
                }
            }
            scope.d = new RecomposeQuizScreen();
        }
    }

    public static final void questionItem(int index, QuizQuestionModel questionModel, f1.g_2 composer, int changed) {
        f1.h_2 composerImpl = composer.m(1079583410);
        Resources resources = ((Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4)).getResources();
        r1.f_2.a_2 modifier = r1.f_2.a_2.w;
        r1.f_2 fillWidthModifier = j1_2.d(modifier, 1.0F);
        composerImpl.c(-1113030915);
        // The outer column's policy, density, layout direction and view configuration are read
        // before its node is set up. The row below reuses the same local keys, nodeFactory and
        // setters but reads their values again.
        i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, composerImpl);
        composerImpl.c(1376089394);
        var localDensity = androidx.compose.ui.platform.s0_2.e_3;
        c3.b_2 density = (c3.b_2) composerImpl.w(localDensity);
        var localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        var localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        k2.a_2.m.getClass();
        m_2$a nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(fillWidthModifier);
        // If composerImpl.a_5 is not an f1.d_2, a7.a_2.O() runs and throw null raises a
        // NullPointerException; the same check guards the inner row.
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeFactory);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
        l2.D0(composerImpl, columnPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
        l2.D0(composerImpl, density, setDensity);
        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composerImpl, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
        g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585, 276693625);
        r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
        composerImpl.c(-1989997165);
        i2.s_2 rowPolicy = s0.c1_2.a(s0.c_2.a, verticalAlignment, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 rowDensity = (c3.b_2) composerImpl.w(localDensity);
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 rowViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 rowContent = i2.n_2.b(modifier);
        if (!(composerImpl.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composerImpl.o();
        if (composerImpl.I) {
            composerImpl.u(nodeFactory);
        } else {
            composerImpl.x();
        }
        composerImpl.w = false;
        g1_2.j(0, rowContent, a2.i_2.d(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity,
                composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration,
                setViewConfiguration, composerImpl), composerImpl, 2058660585, -326682362);
        // Only isCorrect() == 1 counts as correct and passes rb.a_2.G() with the j color to
        // s1_2.a. Any other value, such as 0 or 2, passes r8_2.L() with the k color.
        if (questionModel.isCorrect() == 1) {
            composerImpl.c(1231769774);
            s1_2.a(rb.a_2.G(), "", null, if_.g_2.j, composerImpl, 3120, 4);
            composerImpl.N(false);
        } else {
            composerImpl.c(1231769965);
            s1_2.a(r8_2.L(), "", null, if_.g_2.k, composerImpl, 3120, 4);
            composerImpl.N(false);
        }
        l1_2.a(j1_2.h(modifier, if_.s_2.a(composerImpl).b), composerImpl, 0);
        // The text repeats the same test: correct_ans when isCorrect() is 1, and wrong_ans
        // otherwise.
        String resultText = questionModel.isCorrect() == 1
                ? resources.getString(in.droom.eco.R.string.correct_ans)
                : resources.getString(in.droom.eco.R.string.wrong_ans);
        wh.k_2.e(resultText, "if (questionModel.isCorr\u2026tring(R.string.wrong_ans)");
        i5.c(resultText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(if_.b1_2.b.j, if_.g_2.l, 0L, null, null, 0L, 262142), composerImpl, 0, 0, 32766);
        a2.i_2.i(composerImpl, false, false, true, false);
        composerImpl.N(false);
        l1_2.a(j1_2.f(modifier, if_.s_2.a(composerImpl).c), composerImpl, 0);
        q2.a_2.a_3 builder = new q2.a_2.a_3();
        var fontFamily = if_.b1_2.a;
        var fontWeight = u2.i_2.C;
        long fontSize = wd.c_2.g(16);
        long questionColor = if_.g_2.m;
        // Each styled piece is appended between builder.d(style), whose int result is kept, and
        // builder.c with that int in a finally block, so builder.c runs even if appending throws.
        int questionStyle = builder.d(new q2.m_2(questionColor, fontSize, fontWeight, null, null, fontFamily, null, 0L,
                null, null, null, 0L, null, null, 16344));
        // Numbering is 1-based: index 0 yields a line starting "1. ", followed by the question
        // text as returned by ei.l_2.U1 and converted with toString().
        int number = index + 1;
        try {
            builder.a(number + ". " + ei.l_2.U1(questionModel.getQuestion()).toString());
        } finally {
            builder.c(questionStyle);
        }
        // A mandatory question gets " *" appended in the k color, with the same size of 16, the
        // same weight and the same family as the question.
        if (questionModel.getMandatory()) {
            long markerSize = wd.c_2.g(16);
            long markerColor = if_.g_2.k;
            int markerStyle = builder.d(new q2.m_2(markerColor, markerSize, fontWeight, null, null, fontFamily, null,
                    0L, null, null, null, 0L, null, null, 16344));
            try {
                builder.a(" *");
            } finally {
                builder.c(markerStyle);
            }
        }
        i5.b(builder.e(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null,
                composerImpl, 0, 0, 131070);
        l1_2.a(j1_2.f(modifier, if_.s_2.a(composerImpl).c), composerImpl, 0);
        // The selection is every entry of getOptions() whose getId() occurs in getAns(), kept in
        // getOptions() order. A null getAns() gives an empty list, and ids with no matching option
        // are dropped. Each option is checked once, so repeated ids add nothing: options a, b, c
        // with ans [c, a, a] give [a, c].
        List<String> ans = questionModel.getAns();
        ArrayList<QuizQuestionOption> selectedOptions;
        if (ans != null) {
            ArrayList<QuizQuestionOption> matching = new ArrayList<>();
            for (QuizQuestionOption option : questionModel.getOptions()) {
                if (ans.contains(option.getId())) {
                    matching.add(option);
                }
            }
            selectedOptions = new ArrayList<>(matching);
        } else {
            selectedOptions = new ArrayList<>();
        }
        renderAnswerOptions(questionModel, selectedOptions, composerImpl, 72);
        composerImpl.N(false);
        composerImpl.N(false);
        composerImpl.N(true);
        composerImpl.N(false);
        composerImpl.N(false);
        // The scope's d field gets a QuestionRecomposer holding index, questionModel and the
        // incoming changed, so a re-run draws the same question.
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            scope.d = new QuestionRecomposer(index, questionModel, changed);
        }
    }
}
