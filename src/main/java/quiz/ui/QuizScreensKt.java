/*
 * Builds the quiz results screen with Compose. showQuizScreen reads the view model's state, sets
 * up the back, start and answers actions, and passes the attempts model to renderQuizResult.
 * renderQuizResult scans the attempts once for a passed attempt and once for an attempt whose end
 * time does not parse. It combines those two flags with the permission flag to choose the
 * last-attempt summary, a remaining-attempts line or a final message, the start, continue or retry
 * button, and the answers and certificate buttons. It embeds renderAttemptList, which draws a
 * header row and one row per attempt. Each of the three functions stores a restart lambda that
 * calls itself again with the same arguments.
 */
package quiz.ui;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.l5_2;

import f1.k1_2;
import f1.x1_2;

import in.droom.eco.model.DefaultDataEntity;
import in.droom.eco.quiz.AttemptData;
import in.droom.eco.quiz.QuizAttemptDataModel;
import in.droom.eco.quiz.QuizViewModel;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import s0.j1_2;
import s0.l1_2;

import theme.AppColors;
import theme.AppDimens;
import theme.AppTypography;


public final class QuizScreensKt {
    /**
     * Draws the attempt table inside a rounded container filled with colorError. Rows follow the
     * list order exactly as given, with no sorting or filtering. An empty list shows a single
     * no-attempts message in place of the rows.
     */
    public static final void renderAttemptList(List<AttemptData> attempts, f1.g_2 outerComposer, int changed) {
        f1.h_2 composer = outerComposer.m(-1372238179);
        // The Android Context from the composition supplies the Resources used for every string
        // below, and also resolves the yellow header color.
        Context context = (Context) composer.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        long surfaceColor = AppColors.colorError;
        // The corner shape is built from the current spaceSmall token, so the container's corners
        // follow the theme's dimensions.
        var shape = y0.g_2.a(AppDimens.current(composer).spaceSmall);
        // This is the content lambda for the container. It captures context, resources and
        // attempts from the enclosing call, so it always renders the list passed to this
        // particular invocation.
        final class AttemptTableContent extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object o, Object o1) {
                f1.g_2 content = (f1.g_2) o;
                // When the bit test on the second argument and p() both hold, only t() runs and
                // none of the table is emitted. Otherwise the full column is built.
                if ((((Number) o1).intValue() & 0xb) == 2 && content.p()) {
                    content.t();
                } else {
                    r1.f_2.a_2 modifier = r1.f_2.a_2.w;
                    // The full-width modifier here is shared by the outer column; the header row
                    // and the empty message build their own full-width modifiers from the same
                    // base.
                    r1.f_2 fullWidth = j1_2.d(modifier, 1.0F);
                    content.c(-1113030915);
                    i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, content);
                    content.c(1376089394);
                    var localDensity = androidx.compose.ui.platform.s0_2.e_3;
                    c3.b_2 density = (c3.b_2) content.w(localDensity);
                    var localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) content.w(localLayoutDirection);
                    var localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
                    ViewConfiguration viewConfiguration = (ViewConfiguration) content.w(localViewConfiguration);
                    var nodeFactory = k2.a_2.a_3.b_4;
                    m1.a_2 columnContent = i2.n_2.b(fullWidth);
                    // The same guard comes before every layout node in this file: if r() is not an
                    // f1.d_2, a7.a_2.O() is called and null is thrown, so rendering stops at that
                    // point.
                    if (!(content.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    content.o();
                    // k() chooses between building the node with nodeFactory and the x() path.
                    // After that, the measure policy, density, layout direction and view
                    // configuration are applied in this fixed order, and the same order repeats
                    // for each nested row and box.
                    if (content.k()) {
                        content.u(nodeFactory);
                    } else {
                        content.x();
                    }
                    content.q();
                    var setMeasurePolicy = k2.a_2.a_3.e_3;
                    l2.D0(content, columnPolicy, setMeasurePolicy);
                    var setDensity = k2.a_2.a_3.d_4;
                    l2.D0(content, density, setDensity);
                    var setLayoutDirection = k2.a_2.a_3.f;
                    l2.D0(content, layoutDirection, setLayoutDirection);
                    var setViewConfiguration = k2.a_2.a_3.g;
                    f7.g_2.k(0, columnContent, a2.i_2.c(content, viewConfiguration, setViewConfiguration, content),
                            content, 2058660585, 276693625);
                    // Header row
                    r1.b_2.b_3 centerVertically = r1.a_2.a_3.i;
                    // The header row spans the full width and gets a yellow background, resolved
                    // through v3.a_2.b from the color resource. It therefore needs the Context
                    // captured above.
                    r1.f_2 headerBackground = rb.a_2.p(j1_2.d(modifier, 1.0F),
                            rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.yellow)));
                    float headerPadding = AppDimens.current(content).spaceMedium;
                    // Both padding values passed here are spaceMedium; the per-attempt rows
                    // further down use spaceLarge for the second value.
                    r1.f_2 headerModifier = l2.u0(headerBackground, AppDimens.current(content).spaceMedium,
                            headerPadding);
                    content.c(-1989997165);
                    // Children of the header row are vertically centered through the r1.a_2.a_3.i
                    // alignment.
                    i2.s_2 headerPolicy = s0.c1_2.a(s0.c_2.a, centerVertically, content);
                    content.c(1376089394);
                    c3.b_2 headerDensity = (c3.b_2) content.w(localDensity);
                    androidx.compose.ui.unit.LayoutDirection headerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) content.w(localLayoutDirection);
                    ViewConfiguration headerViewConfiguration = (ViewConfiguration) content.w(localViewConfiguration);
                    m1.a_2 headerContent = i2.n_2.b(headerModifier);
                    if (!(content.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    content.o();
                    if (content.k()) {
                        content.u(nodeFactory);
                    } else {
                        content.x();
                    }
                    content.q();
                    l2.D0(content, headerPolicy, setMeasurePolicy);
                    l2.D0(content, headerDensity, setDensity);
                    l2.D0(content, headerLayoutDirection, setLayoutDirection);
                    l2.D0(content, headerViewConfiguration, setViewConfiguration);
                    content.f();
                    f7.g_2.k(0, headerContent, new x1_2<>(content), content, 2058660585, -326682362);
                    // There are four header cells. Each one is given s0.e1_2.a_2.a(modifier,
                    // 1.0F), and every row cell below gets the same call, which keeps the columns
                    // lined up under their headers. Adding or removing a header without doing the
                    // same in the rows would shift the columns.
                    String attemptHeader = resources.getString(in.droom.eco.R.string.attempt);
                    // The typography is looked up once for the header, and its j style, recolored
                    // with bodyTextColor, is reused for all four header cells.
                    l5_2 typography = l5_2.of(AppTypography.typography);
                    var bodyStyle = typography.j;
                    long textColor = AppColors.bodyTextColor;
                    var attemptStyle = q2.q_2.a(bodyStyle, textColor, 0L, null, null, 0L, 262142);
                    r1.f_2 attemptWeight = s0.e1_2.a_2.a(modifier, 1.0F);
                    i5.c(attemptHeader, attemptWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, attemptStyle, content, 0, 0, 32764);
                    String timeTakenHeader = resources.getString(in.droom.eco.R.string.time_taken);
                    var timeTakenStyle = q2.q_2.a(typography.j, textColor, 0L, null, null, 0L, 262142);
                    r1.f_2 timeTakenWeight = s0.e1_2.a_2.a(modifier, 1.0F);
                    i5.c(timeTakenHeader, timeTakenWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, timeTakenStyle, content, 0, 0, 32764);
                    String answerCountHeader = resources.getString(in.droom.eco.R.string.ans_count);
                    var answerCountStyle = q2.q_2.a(typography.j, textColor, 0L, null, null, 0L, 262142);
                    r1.f_2 answerCountWeight = s0.e1_2.a_2.a(modifier, 1.0F);
                    i5.c(answerCountHeader, answerCountWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, null, answerCountStyle, content, 0, 0, 32764);
                    String scoreHeader = resources.getString(in.droom.eco.R.string.score_perc);
                    var scoreHeaderStyle = q2.q_2.a(typography.j, textColor, 0L, null, null, 0L, 262142);
                    r1.f_2 scoreWeight = s0.e1_2.a_2.a(modifier, 1.0F);
                    i5.c(scoreHeader, scoreWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            scoreHeaderStyle, content, 0, 0, 32764);
                    content.C();
                    content.C();
                    content.D();
                    content.C();
                    content.C();
                    // An empty list takes its own branch with its own c(...) key, so the
                    // no-attempts message and the row loop never appear in the same composition.
                    if (attempts.isEmpty()) {
                        content.c(-33789304);
                        String noAttempts = resources.getString(in.droom.eco.R.string.no_quiz_attempts);
                        var noAttemptsStyle = q2.q_2.a(typography.j, textColor, 0L, null, null, 0L, 262142);
                        // The message spans the full width and gets spaceExtraLarge as its padding
                        // value. The b.c_2.h result fills the argument slot that the row cells
                        // fill with z2.c_2.box(3).
                        i5.c(noAttempts,
                                l2.v0(j1_2.d(modifier, 1.0F), 0.0F, AppDimens.current(content).spaceExtraLarge, 1),
                                0L, 0L, null, null, null, 0L, null,
                                b.c_2.h(noAttempts, "getString(R.string.no_quiz_attempts)", 3), 0L, 0, false, 0,
                                null, noAttemptsStyle, content, 0, 0, 32252);
                        content.C();
                    } else {
                        content.c(-33788838);
                        // One row per attempt
                        for (AttemptData attempt : attempts) {
                            // Each iteration builds a full row: id, time taken, answered count and
                            // score cell, all laid out with the same vertical centering as the
                            // header.
                            r1.b_2.b_3 rowCenterVertically = r1.a_2.a_3.i;
                            r1.f_2.a_2 itemModifier = r1.f_2.a_2.w;
                            r1.f_2 rowWidth = j1_2.d(itemModifier, 1.0F);
                            float rowPadding = AppDimens.current(content).spaceLarge;
                            // The row padding uses spaceMedium and then spaceLarge, where the
                            // header used spaceMedium twice.
                            r1.f_2 rowModifier = l2.u0(rowWidth, AppDimens.current(content).spaceMedium, rowPadding);
                            content.c(-1989997165);
                            i2.s_2 rowPolicy = s0.c1_2.a(s0.c_2.a, rowCenterVertically, content);
                            content.c(1376089394);
                            c3.b_2 rowDensity = (c3.b_2) content.w(androidx.compose.ui.platform.s0_2.e_3);
                            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) content.w(androidx.compose.ui.platform.s0_2.j_4);
                            ViewConfiguration rowViewConfiguration = (ViewConfiguration) content
                                    .w(androidx.compose.ui.platform.s0_2.n_3);
                            var rowNodeFactory = k2.a_2.a_3.b_4;
                            m1.a_2 rowContent = i2.n_2.b(rowModifier);
                            if (!(content.r() instanceof f1.d_2)) {
                                a7.a_2.O();
                                throw null;
                            }
                            content.o();
                            if (content.k()) {
                                content.u(rowNodeFactory);
                            } else {
                                content.x();
                            }
                            content.q();
                            l2.D0(content, rowPolicy, k2.a_2.a_3.e_3);
                            l2.D0(content, rowDensity, k2.a_2.a_3.d_4);
                            l2.D0(content, rowLayoutDirection, k2.a_2.a_3.f);
                            f7.g_2.k(0, rowContent, a2.i_2.c(content, rowViewConfiguration, k2.a_2.a_3.g, content),
                                    content, 2058660585, -326682362);
                            // The id text is formed from "#" and getAttemptId(). The cell is
                            // weighted like its header and passes z2.c_2.box(3) in the same slot
                            // as the other row texts.
                            String attemptId = androidx.fragment.app.a_2.d("#", attempt.getAttemptId());
                            var attemptIdStyle = q2.q_2.a(l5_2.of(AppTypography.typography).j, AppColors.bodyTextColor, 0L,
                                    null, null, 0L, 262142);
                            i5.c(attemptId, s0.e1_2.a_2.a(itemModifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                                    z2.c_2.box(3), 0L, 0, false, 0, null, attemptIdStyle, content, 0, 0, 32252);
                            // The raw start and end strings are read as the attempt provides them.
                            // Neither one is checked for null before parsing.
                            String startDateTime = attempt.getStartDateTime();
                            String endDateTime = attempt.getEndDateTime();
                            String timeTaken = null;
                            // A missing or unparseable timestamp leaves the attempt marked as incomplete
                            try {
                                // Both timestamps are parsed with the GMT variant and the
                                // difference, end minus start in milliseconds, is formatted. If
                                // either parse yields null, getTime() throws a
                                // NullPointerException, which is caught so that timeTaken stays
                                // null. Any other exception from parsing or formatting is not
                                // caught here.
                                Date startDate = app.upload.AppUtils.parseDate(startDateTime, "GMT");
                                Date endDate = app.upload.AppUtils.parseDate(endDateTime, "GMT");
                                timeTaken = app.upload.AppUtils.formatElapsedTime(endDate.getTime() - startDate.getTime());
                            } catch (NullPointerException e) {}
                            // This fallback also covers formatElapsedTime itself returning null,
                            // not just a failed parse.
                            if (timeTaken == null) {
                                timeTaken = resources.getString(in.droom.eco.R.string.incomplete);
                            }
                            l5_2 rowTypography = l5_2.of(AppTypography.typography);
                            var rowBodyStyle = rowTypography.j;
                            long rowTextColor = AppColors.bodyTextColor;
                            var timeTakenCellStyle = q2.q_2.a(rowBodyStyle, rowTextColor, 0L, null, null, 0L,
                                    262142);
                            // The time, answered-count and score cells share the same base
                            // modifier, each weighted 1.0F, so they take equal widths alongside
                            // the id cell.
                            r1.f_2.a_2 cellModifier = r1.f_2.a_2.w;
                            i5.c(timeTaken, s0.e1_2.a_2.a(cellModifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                                    z2.c_2.box(3), 0L, 0, false, 0, null, timeTakenCellStyle, content, 0, 0, 32252);
                            // The count reads as answered over total; for example, 7 answered of
                            // 10 questions gives "7/10". No range check is made, so answered can
                            // exceed total in the text.
                            String answerCount = attempt.getTotalAnswered() + "/" + attempt.getTotalQuestions();
                            var answerCountCellStyle = q2.q_2.a(rowTypography.j, rowTextColor, 0L, null, null, 0L,
                                    262142);
                            i5.c(answerCount, s0.e1_2.a_2.a(cellModifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                                    z2.c_2.box(3), 0L, 0, false, 0, null, answerCountCellStyle, content, 0, 0, 32252);
                            // The score sits in its own box, weighted like the other cells and
                            // centered with r1.a_2.a_3.e. Its colored background therefore wraps
                            // only the text, not the whole cell.
                            r1.b_2 center = r1.a_2.a_3.e;
                            r1.f_2 scoreCell = s0.e1_2.a_2.a(cellModifier, 1.0F);
                            content.c(-1990474327);
                            i2.s_2 boxPolicy = s0.f_2.c(center, false, content);
                            content.c(1376089394);
                            c3.b_2 boxDensity = (c3.b_2) content.w(androidx.compose.ui.platform.s0_2.e_3);
                            androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) content.w(androidx.compose.ui.platform.s0_2.j_4);
                            ViewConfiguration boxViewConfiguration = (ViewConfiguration) content
                                    .w(androidx.compose.ui.platform.s0_2.n_3);
                            var boxNodeFactory = k2.a_2.a_3.b_4;
                            m1.a_2 boxContent = i2.n_2.b(scoreCell);
                            if (!(content.r() instanceof f1.d_2)) {
                                a7.a_2.O();
                                throw null;
                            }
                            content.o();
                            if (content.k()) {
                                content.u(boxNodeFactory);
                            } else {
                                content.x();
                            }
                            content.q();
                            l2.D0(content, boxPolicy, k2.a_2.a_3.e_3);
                            l2.D0(content, boxDensity, k2.a_2.a_3.d_4);
                            l2.D0(content, boxLayoutDirection, k2.a_2.a_3.f);
                            f7.g_2.k(0, boxContent, a2.i_2.c(content, boxViewConfiguration, k2.a_2.a_3.g, content),
                                    content, 2058660585, -1253629305);
                            int totalCorrect = attempt.getTotalCorrect();
                            int totalQuestions = attempt.getTotalQuestions();
                            // Multiplying before dividing keeps integer precision. For example, 7
                            // correct of 9 gives 700 / 9 = 77, which is truncated rather than
                            // rounded.
                            int correctTimesHundred = totalCorrect * 100;
                            // Percentage stays 0 when the quiz has no questions
                            int percentage = 0;
                            try {
                                percentage = correctTimesHundred / totalQuestions;
                            } catch (ArithmeticException e) {}
                            // A percentage of 77 becomes "77%". If totalCorrect exceeds
                            // totalQuestions, the value can go above 100.
                            String scoreText = percentage + "%";
                            // The score text is drawn in w1.s_2.d on top of the pass or fail
                            // background set on the next call.
                            var scoreStyle = q2.q_2.a(l5_2.of(AppTypography.typography).j, w1.s_2.d, 0L, null, null, 0L,
                                    262142);
                            // The background is passedColor only when getPassStatus() is exactly
                            // 1. Any other value, including 0 or any other code, shows
                            // failedColor. The shape and the padding around the text both use
                            // spaceSmall.
                            i5.c(scoreText, l2.t0(rb.a_2.o(r1.f_2.a_2.w,
                                    attempt.getPassStatus() == 1 ? AppColors.passedColor : AppColors.failedColor,
                                    y0.g_2.a(AppDimens.current(content).spaceSmall)),
                                    AppDimens.current(content).spaceSmall), 0L, 0L, null, null, null, 0L, null,
                                    z2.c_2.box(3), 0L, 0, false, 0, null, scoreStyle, content, 0, 0, 32252);
                            content.C();
                            content.C();
                            content.D();
                            content.C();
                            content.C();
                            content.C();
                            content.C();
                            content.D();
                            content.C();
                            content.C();
                        }
                        // This closes the non-empty branch opened with c(-33788838), after the
                        // last row has been emitted.
                        content.C();
                    }
                    g1_2.k(content);
                }
                return kh.m_2.a;
            }

            public AttemptTableContent() {
                super(2);
            }
        }
        // b1.k_2.a receives the full-width modifier, the spaceSmall shape, the colorError fill and
        // the table lambda wrapped by l2.H under its own key.
        b1.k_2.a(j1_2.d(r1.f_2.a_2.w, 1.0F), shape, surfaceColor, 0L, null, 0.0F,
                l2.H(composer, -658850816, new AttemptTableContent()), composer, 1573254, 56);
        // A restart lambda is stored in the d field only when Q() returns a scope. That lambda
        // calls renderAttemptList again with the same list and with bit 1 of changed set.
        k1_2 scope = composer.Q();
        if (scope != null) {
            final class RestartAttemptList extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o, Object o1) {
                    f1.g_2 restartComposer = (f1.g_2) o;
                    QuizScreensKt.renderAttemptList(attempts, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartAttemptList() {
                    super(2);
                }
            }
            scope.d = new RestartAttemptList();
        }
    }

    /**
     * Lays out the result column. isAttemptPermitted gates the last-attempt summary and the
     * answers button. startQuiz and showAnswers are invoked only from click lambdas, never while
     * rendering. The attempts list is re-read from the model several times, so every read here
     * assumes the model returns the same list throughout one call.
     */
    public static final void renderQuizResult(QuizAttemptDataModel quizAttemptDataModel, boolean isAttemptPermitted,
            vh.a_2<kh.m_2> startQuiz, vh.a_2<kh.m_2> showAnswers, f1.g_2 outerComposer, int changed) {
        f1.h_2 composer = outerComposer.m(-900669485);
        Context context = (Context) composer.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        List<AttemptData> attemptsList = quizAttemptDataModel.getAttemptsList();
        // This boxed zero is passed as the third argument to every z(...) call on layout content
        // below.
        Integer zero = 0;
        // hasPassed becomes true as soon as any attempt has pass status 1, and the scan stops at
        // that attempt. An empty list leaves it false.
        boolean hasPassed = false;
        if (!attemptsList.isEmpty()) {
            Iterator<AttemptData> iterator = attemptsList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getPassStatus() == 1) {
                    hasPassed = true;
                    break;
                }
            }
        }
        List<AttemptData> attemptsList2 = quizAttemptDataModel.getAttemptsList();
        // An attempt without an end time is still in progress
        boolean hasUnfinished = false;
        if (!attemptsList2.isEmpty()) {
            Iterator<AttemptData> iterator = attemptsList2.iterator();
            while (iterator.hasNext()) {
                // This check uses the one-argument parseDate rather than the GMT variant used in
                // the table. An attempt counts as unfinished when that call returns null for its
                // end time, and the scan stops at the first such attempt.
                if (app.upload.AppUtils.parseDate(iterator.next().getEndDateTime()) == null) {
                    hasUnfinished = true;
                    break;
                }
            }
        }
        AttemptData lastAttempt;
        // lastAttempt is the final list element, or null when the list is empty. The list order
        // therefore decides which attempt the summary and the answers button refer to.
        if (quizAttemptDataModel.getAttemptsList().isEmpty()) {
            lastAttempt = null;
        } else {
            lastAttempt = quizAttemptDataModel.getAttemptsList()
                    .get(quizAttemptDataModel.getAttemptsList().size() - 1);
        }
        // This click-time helper passes a string and the captured Context to
        // androidx.compose.ui.platform.y_2.s. Its only caller is the certificate button's click
        // lambda.
        final class OpenLink extends wh.l_2 implements vh.l_2 {
            @Override
            public final Object B(Object o) {
                String link = (String) o;
                androidx.compose.ui.platform.y_2.s(context, link);
                return kh.m_2.a;
            }

            public OpenLink() {
                super(1);
            }
        }
        OpenLink openLink = new OpenLink();
        r1.b_2.a_2 centerHorizontally = r1.a_2.a_3.l;
        r1.f_2.a_2 modifier = r1.f_2.a_2.w;
        // The outer column's modifier applies w1.s_2.d through rb.a_2.p and then passes spaceLarge
        // to l2.t0. Its children are centered horizontally through r1.a_2.a_3.l.
        r1.f_2 columnModifier = l2.t0(rb.a_2.p(j1_2.c(modifier), w1.s_2.d), AppDimens.current(composer).spaceLarge);
        composer.c(-1113030915);
        i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, centerHorizontally, composer);
        composer.c(1376089394);
        var localDensity = androidx.compose.ui.platform.s0_2.e_3;
        c3.b_2 density = (c3.b_2) composer.w(localDensity);
        var localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
        var localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.w(localViewConfiguration);
        var nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(columnModifier);
        if (!(composer.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composer.o();
        if (composer.I) {
            composer.u(nodeFactory);
        } else {
            composer.x();
        }
        composer.w = false;
        var setMeasurePolicy = k2.a_2.a_3.e_3;
        l2.D0(composer, columnPolicy, setMeasurePolicy);
        var setDensity = k2.a_2.a_3.d_4;
        l2.D0(composer, density, setDensity);
        var setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composer, layoutDirection, setLayoutDirection);
        var setViewConfiguration = k2.a_2.a_3.g;
        l2.D0(composer, viewConfiguration, setViewConfiguration);
        composer.f();
        columnContent.z(new x1_2<>(composer), composer, zero);
        composer.c(2058660585);
        composer.c(276693625);
        composer.c(-247279081);
        // The summary needs both a permitted attempt and a non-null last attempt. With an empty
        // list nothing in this block is drawn, even when attempts are permitted.
        if (isAttemptPermitted && lastAttempt != null) {
            r1.b_2.b_3 centerVertically = r1.a_2.a_3.i;
            r1.f_2 scoreRowModifier = j1_2.d(modifier, 1.0F);
            composer.c(-1989997165);
            i2.s_2 scoreRowPolicy = s0.c1_2.a(s0.c_2.a, centerVertically, composer);
            composer.c(1376089394);
            c3.b_2 scoreRowDensity = (c3.b_2) composer.w(localDensity);
            androidx.compose.ui.unit.LayoutDirection scoreRowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
            ViewConfiguration scoreRowViewConfiguration = (ViewConfiguration) composer.w(localViewConfiguration);
            m1.a_2 scoreRowContent = i2.n_2.b(scoreRowModifier);
            if (!(composer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            if (composer.I) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.w = false;
            l2.D0(composer, scoreRowPolicy, setMeasurePolicy);
            l2.D0(composer, scoreRowDensity, setDensity);
            l2.D0(composer, scoreRowLayoutDirection, setLayoutDirection);
            l2.D0(composer, scoreRowViewConfiguration, setViewConfiguration);
            composer.f();
            scoreRowContent.z(new x1_2<>(composer), composer, zero);
            composer.c(2058660585);
            composer.c(-326682362);
            // The summary row shows the your_score heading, the last attempt's id and its colored
            // percentage, with a spaceSmall gap between each pair.
            String yourScore = resources.getString(in.droom.eco.R.string.your_score);
            l5_2 typography = l5_2.of(AppTypography.typography);
            var yourScoreStyle = q2.q_2.a(typography.i, AppColors.headingTextColor, 0L, null, null, 0L, 262142);
            i5.c(yourScore, null, 0L, 0L, null, null, null, 0L, null,
                    b.c_2.h(yourScore, "getString(R.string.your_score)", 5), 0L, 0, false, 0, null, yourScoreStyle,
                    composer, 0, 0, 32254);
            l1_2.a(j1_2.h(modifier, AppDimens.current(composer).spaceSmall), composer, 0);
            String attemptId = androidx.fragment.app.a_2.d("#", lastAttempt.getAttemptId());
            var attemptIdStyle = q2.q_2.a(typography.i, AppColors.bodyTextColor, 0L, null, null, 0L, 262142);
            i5.c(attemptId, null, 0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null,
                    attemptIdStyle, composer, 0, 0, 32254);
            l1_2.a(j1_2.h(modifier, AppDimens.current(composer).spaceSmall), composer, 0);
            int totalCorrect = lastAttempt.getTotalCorrect();
            int totalQuestions = lastAttempt.getTotalQuestions();
            // This uses the same percentage arithmetic as the table rows, so the summary matches
            // the table's last row. For example, 3 correct of 4 gives 300 / 4 = 75.
            int correctTimesHundred = totalCorrect * 100;
            // Percentage stays 0 when the quiz has no questions
            int percentage = 0;
            try {
                percentage = correctTimesHundred / totalQuestions;
            } catch (ArithmeticException e) {}
            String scoreText = percentage + "%";
            l5_2 scoreTypography = l5_2.of(AppTypography.typography);
            var scoreStyle = q2.q_2.a(scoreTypography.i, w1.s_2.d, 0L, null, null, 0L, 262142);
            // The color choice is the same as in the rows: passedColor only for pass status 1,
            // failedColor for anything else, with spaceSmall used for both the shape and the
            // padding.
            i5.c(scoreText, l2.t0(rb.a_2.o(modifier,
                    lastAttempt.getPassStatus() == 1 ? AppColors.passedColor : AppColors.failedColor,
                    y0.g_2.a(AppDimens.current(composer).spaceSmall)), AppDimens.current(composer).spaceSmall), 0L, 0L,
                    null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false, 0, null, scoreStyle, composer, 0, 0,
                    32252);
            a2.i_2.i(composer, false, false, true, false);
            composer.N(false);
            l1_2.a(j1_2.f(modifier, AppDimens.current(composer).spaceLarge), composer, 0);
            String verdict;
            // The verdict follows only the last attempt. An earlier passed attempt does not change
            // it, even though hasPassed would be true.
            if (lastAttempt.getPassStatus() == 1) {
                verdict = resources.getString(in.droom.eco.R.string.quiz_verdict_passed);
            } else {
                verdict = resources.getString(in.droom.eco.R.string.quiz_verdict_failed);
            }
            var verdictStyle = q2.q_2.a(scoreTypography.f, AppColors.bodyTextColor, 0L, null, null, 0L, 262142);
            i5.c(verdict, j1_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                    b.c_2.h(verdict, "if (lastQuiz.passStatus \u2026ring.quiz_verdict_failed)", 5), 0L, 0, false, 0,
                    null, verdictStyle, composer, 48, 0, 32252);
            l1_2.a(j1_2.f(modifier, AppDimens.current(composer).spaceLarge), composer, 0);
        }
        composer.N(false);
        // The remaining-attempts line shows only while no attempt has passed and either attempts
        // remain or an attempt is unfinished. The same test gates the start button below, so the
        // line and the button always appear together.
        if (!hasPassed && (quizAttemptDataModel.getAttemptsRemaining() > 0 || hasUnfinished)) {
            composer.c(-247276596);
            // The line is assembled from three styled pieces: you_have in headingColor, the count
            // in bodyColor, and attempts_rem in headingColor, all at size 16 with the theme font
            // family.
            q2.a_2.a_3 builder = new q2.a_2.a_3();
            long headingColor = AppColors.headingTextColor;
            var fontFamily = AppTypography.fontFamily;
            long youHaveFontSize = wd.c_2.g(16);
            u2.g_2 youHaveFontStyle = new u2.g_2(0);
            // Each d(...) call returns an index that the matching finally block passes to c(...).
            // That call therefore runs even if getString or the text step throws.
            int youHaveIndex = builder.d(new q2.m_2(headingColor, youHaveFontSize, null, youHaveFontStyle, null,
                    fontFamily, null, 0L, null, null, null, 0L, null, null, 16340));
            try {
                String youHave = resources.getString(in.droom.eco.R.string.you_have);
                builder.a(youHave);
            } finally {
                builder.c(youHaveIndex);
            }
            long bodyColor = AppColors.bodyTextColor;
            long countFontSize = wd.c_2.g(16);
            u2.g_2 countFontStyle = new u2.g_2(0);
            int countIndex = builder.d(new q2.m_2(bodyColor, countFontSize, null, countFontStyle, null, fontFamily,
                    null, 0L, null, null, null, 0L, null, null, 16340));
            try {
                // With 2 attempts remaining, the middle piece is " 2 ", so the number sits between
                // the two strings with a single space on each side.
                builder.a(" " + quizAttemptDataModel.getAttemptsRemaining() + " ");
            } finally {
                builder.c(countIndex);
            }
            long remainingFontSize = wd.c_2.g(16);
            u2.g_2 remainingFontStyle = new u2.g_2(0);
            int remainingIndex = builder.d(new q2.m_2(headingColor, remainingFontSize, null, remainingFontStyle, null,
                    fontFamily, null, 0L, null, null, null, 0L, null, null, 16340));
            try {
                String attemptsRemaining = resources.getString(in.droom.eco.R.string.attempts_rem);
                builder.a(attemptsRemaining);
            } finally {
                builder.c(remainingIndex);
            }
            // builder.e() is rendered through i5.b rather than i5.c, with full width and
            // z2.c_2.box(5) in the same slot that the plain texts use.
            i5.b(builder.e(), j1_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(5), 0L, 0, false,
                    0, null, null, null, composer, 48, 0, 130556);
            composer.N(false);
        } else {
            // This branch is reached when an attempt has passed, or when no attempts remain and
            // none is unfinished.
            composer.c(-247275110);
            boolean noAttempts = quizAttemptDataModel.getAttemptsList().isEmpty();
            int remainingAttemptsText;
            // If passed and not permitted, the message is quiz_passed. If not passed, with at
            // least one attempt, none unfinished and still permitted, it is quiz_failed; the same
            // case when not permitted gives quiz_failed_final. Any other mix, such as passed while
            // still permitted, or an empty list, gets -1 and shows no message.
            if (hasPassed && !isAttemptPermitted) {
                remainingAttemptsText = in.droom.eco.R.string.quiz_passed;
            } else if (!hasPassed && !noAttempts && !hasUnfinished && isAttemptPermitted) {
                remainingAttemptsText = in.droom.eco.R.string.quiz_failed;
            } else if (!hasPassed && !noAttempts && !hasUnfinished && !isAttemptPermitted) {
                remainingAttemptsText = in.droom.eco.R.string.quiz_failed_final;
            } else {
                remainingAttemptsText = -1;
            }
            // -1 is the "no message" marker. Resource ids from R are positive, so a real id never
            // falls under this test.
            if (remainingAttemptsText > -1) {
                String message = resources.getString(remainingAttemptsText);
                var messageStyle = q2.q_2.a(l5_2.of(AppTypography.typography).i, AppColors.headingTextColor, 0L, null, null,
                        0L, 262142);
                i5.c(message, j1_2.d(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null,
                        b.c_2.h(message, "getString(remainingAttemptsText)", 5), 0L, 0, false, 0, null,
                        messageStyle, composer, 48, 0, 32252);
            }
            composer.N(false);
        }
        l1_2.a(j1_2.f(modifier, AppDimens.current(composer).spaceLarge), composer, 0);
        // The table always follows, with the full attempts list, whatever the flags are; 8 is
        // passed as its changed value.
        renderAttemptList(quizAttemptDataModel.getAttemptsList(), composer, 8);
        composer.c(-247274220);
        // This test is recomputed from the model with the same terms as the status-line test, so
        // within one call the two agree.
        if (!hasPassed && (quizAttemptDataModel.getAttemptsRemaining() > 0 || hasUnfinished)) {
            l1_2.a(j1_2.f(modifier, AppDimens.current(composer).spaceExtraLarge), composer, 0);
            composer.c(-3686930);
            // A new StartQuizClick is created and passed to t0 only when E(startQuiz) is true or
            // W() returned f1.g_2.a_2.a. Otherwise the object returned by W() is cast and used as
            // the click handler.
            boolean startChanged = composer.E(startQuiz);
            Object startClick = composer.W();
            if (startChanged || startClick == f1.g_2.a_2.a) {
                final class StartQuizClick extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        startQuiz.m();
                        return kh.m_2.a;
                    }

                    public StartQuizClick() {
                        super(0);
                    }
                }
                startClick = new StartQuizClick();
                composer.t0(startClick);
            }
            composer.N(false);
            vh.a_2 onStartClick = (vh.a_2) startClick;
            // The start button takes 0.7F of the width, has a shape with radius 8, and uses button
            // colors built from the yellow color resource.
            r1.f_2 startButtonModifier = a7.a_2.t(j1_2.d(modifier, 0.7F), y0.g_2.a(8));
            var defaultContentPadding = b1.f_2.a;
            var startButtonColors = b1.f_2.a(rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.yellow)), composer,
                    32768, 14);
            // hasUnfinished is assigned inside a loop, so it is not effectively final. Java only
            // lets a local class capture effectively final locals, hence this copy.
            boolean unfinishedAttempt = hasUnfinished;
            final class StartButtonLabel extends wh.l_2 implements vh.q_2 {
                @Override
                public final Object z(Object o3, Object o4, Object o5) {
                    f1.g_2 label = (f1.g_2) o4;
                    int labelChanged = ((Number) o5).intValue();
                    // When the mask test and p() both hold, the label lambda only calls t() and no
                    // text is produced.
                    if ((labelChanged & 0x51) == 16 && label.p()) {
                        label.t();
                    } else {
                        String text;
                        // The label is quiz_start for an empty list, quiz_continue when an attempt
                        // is unfinished, and quiz_retry otherwise. The list is read when the label
                        // renders, not when this function runs.
                        if (quizAttemptDataModel.getAttemptsList().isEmpty()) {
                            text = resources.getString(in.droom.eco.R.string.quiz_start);
                        } else if (unfinishedAttempt) {
                            text = resources.getString(in.droom.eco.R.string.quiz_continue);
                        } else {
                            text = resources.getString(in.droom.eco.R.string.quiz_retry);
                        }
                        long textColor = AppColors.bodyTextColor;
                        r1.f_2 textModifier = l2.v0(r1.f_2.a_2.w, 0.0F, 8, 1);
                        var buttonStyle = l5_2.of(AppTypography.typography).k;
                        i5.c(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                null, buttonStyle, label, 432, 0, 32760);
                    }
                    return kh.m_2.a;
                }

                public StartButtonLabel() {
                    super(3);
                }
            }
            b1.j_2.a(onStartClick, startButtonModifier, false, null, null, null, null, startButtonColors, null,
                    l2.H(composer, -1952973300, new StartButtonLabel()), composer, 805306368, 380);
        }
        composer.N(false);
        l1_2.a(j1_2.f(modifier, AppDimens.current(composer).spaceExtraLarge), composer, 0);
        r1.f_2 buttonRowModifier = j1_2.d(modifier, 1.0F);
        composer.c(-1989997165);
        // The button row arranges its children with r1.a_2.a_3.h and holds at most the answers
        // button, a spacer and the certificate button.
        i2.s_2 buttonRowPolicy = s0.c1_2.a(s0.c_2.a, r1.a_2.a_3.h, composer);
        composer.c(1376089394);
        c3.b_2 buttonRowDensity = (c3.b_2) composer.w(localDensity);
        androidx.compose.ui.unit.LayoutDirection buttonRowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
        ViewConfiguration buttonRowViewConfiguration = (ViewConfiguration) composer.w(localViewConfiguration);
        m1.a_2 buttonRowContent = i2.n_2.b(buttonRowModifier);
        if (!(composer.a_5 instanceof f1.d_2)) {
            a7.a_2.O();
            throw null;
        }
        composer.o();
        if (composer.I) {
            composer.u(nodeFactory);
        } else {
            composer.x();
        }
        composer.w = false;
        l2.D0(composer, buttonRowPolicy, k2.a_2.a_3.e_3);
        l2.D0(composer, buttonRowDensity, k2.a_2.a_3.d_4);
        l2.D0(composer, buttonRowLayoutDirection, k2.a_2.a_3.f);
        l2.D0(composer, buttonRowViewConfiguration, k2.a_2.a_3.g);
        composer.f();
        buttonRowContent.z(new x1_2<>(composer), composer, zero);
        composer.c(2058660585);
        composer.c(-326682362);
        composer.c(1344738690);
        boolean showedAnswersButton;
        // The answers button uses the same gate as the summary: permission plus a non-null last
        // attempt.
        if (isAttemptPermitted && lastAttempt != null) {
            // The blue outline color serves both as the width-2 border and as the label text
            // color, which the ViewAnswersLabel lambda captures.
            long outlineColor = rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.blue_text_color));
            var answersShape = y0.g_2.a(8);
            var answersBorder = a3.a_2.e(2, outlineColor);
            // Both buttons in this row are built from j1_2.h(modifier, 0) wrapped in
            // s0.e1_2.a_2.a(..., 1.0F), so each takes the same share of the row.
            r1.f_2 answersModifier = s0.e1_2.a_2.a(j1_2.h(modifier, 0), 1.0F);
            composer.c(-3686930);
            // The caching here matches the start button: a new ShowAnswersClick is stored through
            // t0 only when E(showAnswers) is true or W() returned f1.g_2.a_2.a.
            boolean answersChanged = composer.E(showAnswers);
            Object answersClick = composer.W();
            if (answersChanged || answersClick == f1.g_2.a_2.a) {
                final class ShowAnswersClick extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        showAnswers.m();
                        return kh.m_2.a;
                    }

                    public ShowAnswersClick() {
                        super(0);
                    }
                }
                answersClick = new ShowAnswersClick();
                composer.t0(answersClick);
            }
            composer.N(false);
            vh.a_2 onAnswersClick = (vh.a_2) answersClick;
            final class ViewAnswersLabel extends wh.l_2 implements vh.q_2 {
                @Override
                public final Object z(Object o3, Object o4, Object o5) {
                    f1.g_2 label = (f1.g_2) o4;
                    int labelChanged = ((Number) o5).intValue();
                    if ((labelChanged & 0x51) == 16 && label.p()) {
                        label.t();
                    } else {
                        String text = resources.getString(in.droom.eco.R.string.view_ans);
                        var buttonStyle = l5_2.of(AppTypography.typography).k;
                        r1.f_2 textModifier = l2.v0(r1.f_2.a_2.w, 0.0F, AppDimens.current(label).spaceMedium, 1);
                        i5.c(text, textModifier, outlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                null, buttonStyle, label, 0, 0, 32760);
                    }
                    return kh.m_2.a;
                }

                public ViewAnswersLabel() {
                    super(3);
                }
            }
            b1.j_2.b(onAnswersClick, answersModifier, false, null, null, answersShape, answersBorder, null, null,
                    l2.H(composer, -727514758, new ViewAnswersLabel()), composer, 805306368, 412);
            // This flag records whether the answers button was emitted, so the spacer below
            // appears only between two buttons.
            showedAnswersButton = true;
        } else {
            showedAnswersButton = false;
        }
        composer.N(false);
        composer.c(1344739877);
        // The spacer appears only when both the answers button and the certificate button are
        // present. A lone button gets no gap.
        if (showedAnswersButton && hasPassed) {
            l1_2.a(j1_2.h(modifier, AppDimens.current(composer).spaceMedium), composer, 0);
        }
        composer.N(false);
        // The certificate button depends only on hasPassed. It appears even when attempts are no
        // longer permitted.
        if (hasPassed) {
            var certificateColors = b1.f_2.a(
                    rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.blue_text_color)), composer, 32768, 14);
            r1.f_2 certificateModifier = s0.e1_2.a_2.a(a7.a_2.t(j1_2.h(modifier, 0), y0.g_2.a(8)), 1.0F);
            final class DownloadCertificateClick extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    // The certificate belongs to the first passed attempt
                    Iterator<AttemptData> iterator = quizAttemptDataModel.getAttemptsList().iterator();
                    AttemptData passedAttempt = null;
                    while (iterator.hasNext()) {
                        AttemptData candidate = iterator.next();
                        if (candidate.getPassStatus() == 1) {
                            passedAttempt = candidate;
                            break;
                        }
                    }
                    // The list is rescanned at click time. If by then no attempt has pass status
                    // 1, nothing is opened.
                    if (passedAttempt != null) {
                        vh.l_2<String, kh.m_2> linkOpener = (vh.l_2) openLink;
                        DefaultDataEntity defaultData = app.upload.AppState.defaultData;
                        // getCertificateLink() is appended directly after the fixed prefix string,
                        // with no separator added. That value must therefore carry any leading
                        // slash itself.
                        linkOpener.B("https://api.certificates.example" + passedAttempt.getCertificateLink());
                    }
                    return kh.m_2.a;
                }

                public DownloadCertificateClick() {
                    super(0);
                }
            }
            final class DownloadCertificateLabel extends wh.l_2 implements vh.q_2 {
                @Override
                public final Object z(Object o3, Object o4, Object o5) {
                    f1.g_2 label = (f1.g_2) o4;
                    int labelChanged = ((Number) o5).intValue();
                    if ((labelChanged & 0x51) == 16 && label.p()) {
                        label.t();
                    } else {
                        String text = resources.getString(in.droom.eco.R.string.download_cert);
                        long textColor = w1.s_2.d;
                        var buttonStyle = l5_2.of(AppTypography.typography).k;
                        // The label is centered and padded by spaceMedium, and takes its text
                        // color from w1.s_2.d, which is the same value used for the score text.
                        i5.c(text, l2.v0(r1.f_2.a_2.w, 0.0F, AppDimens.current(label).spaceMedium, 1), textColor, 0L,
                                null, null, null, 0L, null, b.c_2.h(text, "getString(R.string.download_cert)", 3), 0L,
                                2, false, 1, null, buttonStyle, label, 384, 3120, 22008);
                    }
                    return kh.m_2.a;
                }

                public DownloadCertificateLabel() {
                    super(3);
                }
            }
            b1.j_2.a(new DownloadCertificateClick(), certificateModifier, false, null, null, null, null,
                    certificateColors, null, l2.H(composer, -1830589904, new DownloadCertificateLabel()), composer,
                    805306368, 380);
        }
        a2.i_2.i(composer, false, false, true, false);
        a2.i_2.i(composer, false, false, false, true);
        composer.N(false);
        composer.N(false);
        // The restart lambda passes all four inputs unchanged, with bit 1 set in changed, so a
        // restarted composition shows the same model and callbacks.
        k1_2 scope = composer.Q();
        if (scope != null) {
            final class RestartQuizResult extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o3, Object o4) {
                    f1.g_2 restartComposer = (f1.g_2) o3;
                    QuizScreensKt.renderQuizResult(quizAttemptDataModel, isAttemptPermitted, startQuiz, showAnswers,
                            restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartQuizResult() {
                    super(2);
                }
            }
            scope.d = new RestartQuizResult();
        }
    }

    /**
     * Entry function. It reads getQuizState() once per composition and hands its attemptsData to
     * renderQuizResult, treating any remaining-attempt count above zero as permission to attempt.
     * The start action sends QuizEvent.SubmitQuiz to the view model, and the answers action sends
     * QuizEvent.ResumeQuiz.
     */
    public static final void showQuizScreen(QuizViewModel viewModel, androidx.navigation.NavController navController, f1.g_2 outerComposer,
            int changed) {
        f1.h_2 composer = outerComposer.m(-511470506);
        QuizMainState state = viewModel.getQuizState();
        final class StartQuizAction extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                viewModel.onEvent(QuizEvent.SubmitQuiz.INSTANCE);
                return kh.m_2.a;
            }

            public StartQuizAction() {
                super(0);
            }
        }
        StartQuizAction startQuizAction = new StartQuizAction();
        final class ShowAnswersAction extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                viewModel.onEvent(QuizEvent.ResumeQuiz.INSTANCE);
                return kh.m_2.a;
            }

            public ShowAnswersAction() {
                super(0);
            }
        }
        ShowAnswersAction showAnswersAction = new ShowAnswersAction();
        final class BackAction extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                // popBackStack runs before the OnBackPressed event is sent, so the view model is
                // notified after the navigation stack has already changed.
                navController.popBackStack();
                viewModel.onEvent(new QuizEvent.OnBackPressed(QuizRoute.ServiceQuizRoute.INSTANCE));
                return kh.m_2.a;
            }

            public BackAction() {
                super(0);
            }
        }
        // BackAction is passed to b.h_2.a with true as the first argument.
        b.h_2.a(true, new BackAction(), composer, 6, 0);
        // isAttemptPermitted is derived as attemptsRemaining > 0. With 0 remaining, the summary
        // and the answers button are hidden. From the message branch, only quiz_passed or
        // quiz_failed_final can then show, while an unfinished attempt still brings up the
        // remaining-attempts line and the continue button.
        renderQuizResult(state.attemptsData, state.attemptsData.getAttemptsRemaining() > 0, startQuizAction, showAnswersAction, composer, 8);
        // This restart wiring follows the same pattern as the other two functions: a lambda is
        // stored in the scope's d field only when Q() returns a non-null scope.
        k1_2 scope = composer.Q();
        if (scope != null) {
            final class RestartQuizScreen extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o, Object o1) {
                    f1.g_2 restartComposer = (f1.g_2) o;
                    QuizScreensKt.showQuizScreen(viewModel, navController, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public RestartQuizScreen() {
                    super(2);
                }
            }
            scope.d = new RestartQuizScreen();
        }
    }
}
