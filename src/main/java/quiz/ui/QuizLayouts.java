/*
 * Builds the quiz start screen with Jetpack Compose. quizScreen reads the selected quiz's name and
 * the current quiz state from the view model. It also sets up back handling that sends
 * OnBackPressed and pops the navigation stack, then hands the name, time limit, detail rows and a
 * start callback to sectionDetails. sectionDetails lays out a title row with the allowed time, the
 * card from detailsList, and a row with a Tutorials button and a Start button; Start only raises a
 * remembered confirmation flag, and the StartQuiz event is sent once the dialog's confirm callback
 * runs. detailsList draws one card with a header row and one row per section, and each function
 * stores a restart lambda that calls it again with the same arguments.
 */
package quiz.ui;

import aa.l2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.l5_2;

import f1.k1_2;
import f1.x1_2;

import in.droom.eco.quiz.QuizViewModel;
import in.droom.eco.tutorials.TutorialsActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import s0.j1_2;
import s0.l1_2;

import theme.AppColors;
import theme.AppTypography;
import theme.Dialogs;
import theme.Dimensions;


/**
 * Holds only static composable functions; no fields, so all state lives in the view model, in the
 * navigation controller or in values kept by the composer between compositions.
 */
public final class QuizLayouts {
    /**
     * Entry composable for the quiz details screen; both viewModel and navController are checked
     * for null before anything is composed, and the layout itself is left to sectionDetails, which
     * gets the state's time limit and detail list plus a callback that starts the quiz.
     */
    public static final void quizScreen(QuizViewModel viewModel, androidx.navigation.NavController navController, f1.g_2 composer, int changed) {
        wh.k_2.f(viewModel, "viewModel");
        wh.k_2.f(navController, "navController");
        f1.h_2 composerImpl = composer.m(1595674582);
        // State and quiz name are read on every composition, so when this function reruns after
        // the view model changes, sectionDetails receives the new time limit, list and name.
        QuizMainState state = viewModel.getQuizState();
        String name = viewModel.getSelectedQuiz().getName();
        // Start callback passed down to sectionDetails; it is not run by the Start button itself
        // but only from the confirmation dialog's confirm action, where it sends StartQuiz to the
        // view model.
        final class StartQuizClick extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                viewModel.onEvent(QuizEvent.StartQuiz.INSTANCE);
                return kh.m_2.a;
            }

            public StartQuizClick() {
                super(0);
            }
        }
        StartQuizClick startQuiz = new StartQuizClick();
        // Leaves the quiz and navigates back when the back button is pressed
        final class BackPressed extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                // Event first, then navigation: the view model receives OnBackPressed carrying
                // QuizDetailRoute while this destination is still on the back stack, and only
                // afterwards is the top entry removed.
                viewModel.onEvent(new QuizEvent.OnBackPressed(QuizRoute.QuizDetailRoute.INSTANCE));
                navController.popBackStack();
                return kh.m_2.a;
            }

            public BackPressed() {
                super(0);
            }
        }
        b.h_2.a(true, new BackPressed(), composerImpl, 6, 0);
        // 512 is passed as sectionDetails' change flags; maxAllowedTime from the state is passed
        // as is and is multiplied by 1000 only inside sectionDetails before formatting, so callers
        // keep the unscaled value here.
        sectionDetails(name, state.maxAllowedTime, state.quizDetailsList, startQuiz, composerImpl, 512);
        k1_2 scope = composerImpl.Q();
        // No restart lambda is stored when the scope is null; otherwise the lambda below lets this
        // screen rerun on its own with the arguments captured from this call.
        if (scope != null) {
            // Recomposes this screen with the same arguments
            final class QuizScreenRestart extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o, Object o1) {
                    f1.g_2 restartComposer = (f1.g_2) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets the lowest bit and keeps all others, e.g. 0 becomes 1 and
                    // 512 becomes 513; the integer second argument is read but ignored.
                    QuizLayouts.quizScreen(viewModel, navController, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public QuizScreenRestart() {
                    super(2);
                }
            }
            scope.d = new QuizScreenRestart();
        }
    }

    /**
     * Composes the header, details card and button row for one quiz; sectionName, detailsList and
     * startQuiz are null-checked first. Side effects happen only on user action: launching
     * TutorialsActivity, toggling the remembered dialog flag, or calling startQuiz after
     * confirmation.
     */
    public static final void sectionDetails(String sectionName, long maxAllowedTime, List<QuizDetailModel> detailsList, vh.a_2<kh.m_2> startQuiz, f1.g_2 composer, int changed) {
        wh.k_2.f(sectionName, "sectionName");
        wh.k_2.f(detailsList, "detailsList");
        wh.k_2.f(startQuiz, "startQuiz");
        f1.h_2 composerImpl = composer.m(440489738);
        // The Context is read from the composer rather than passed in; it is captured by
        // OpenTutorials for the activity launch and reused as colorContext for color resources
        // further down.
        Context context = (Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        composerImpl.c(-3687241);
        Object remembered = composerImpl.W();
        Object empty = f1.g_2.a_2.a;
        // The flag is created holding false only when the stored slot equals the empty marker,
        // i.e. on the first composition at this call site; on later compositions the same holder
        // object is read back, so an open dialog stays open across recompositions.
        if (remembered == empty) {
            remembered = a7.a_2.W(Boolean.FALSE);
            composerImpl.t0(remembered);
        }
        composerImpl.N(false);
        f1.x0_2 showConfirmDialog = (f1.x0_2) remembered;
        final class OpenTutorials extends wh.l_2 implements vh.a_2 {
            @Override
            public final Object m() {
                // Launches TutorialsActivity with an explicit Intent built from the captured
                // Context; nothing is returned to this screen and the quiz state is not touched.
                context.startActivity(new Intent(context, TutorialsActivity.class));
                return kh.m_2.a;
            }

            public OpenTutorials() {
                super(0);
            }
        }
        OpenTutorials openTutorials = new OpenTutorials();
        // The product is a long because maxAllowedTime is long, so 1000 is widened and large
        // limits do not overflow int; e.g. 90 becomes 90000 before formatting. timeStr is shared
        // by the dialog message and the time shown in the header.
        String timeStr = app.upload.AppUtils.formatElapsedTime(1000 * maxAllowedTime);
        composerImpl.c(-142151157);
        f1.x0_2 dialogState;
        // The dialog is composed only while the flag is true; in both branches dialogState ends up
        // pointing at the same holder, which the Start button's click lambda later sets to true.
        if ((Boolean) showConfirmDialog.getValue()) {
            String message = l7.k_2.e(resources.getString(in.droom.eco.R.string.start_quiz_confirm), " ", timeStr);
            String cancelText = resources.getString(in.droom.eco.R.string.cancel);
            wh.k_2.e(cancelText, "getString(R.string.cancel)");
            composerImpl.c(-3686930);
            // Each dialog callback is rebuilt only when the flag holder it captures has changed or
            // nothing is stored yet; otherwise the stored lambda is reused, so the dialog gets the
            // same callback instances across recompositions.
            boolean dismissChanged = composerImpl.E(showConfirmDialog);
            Object dismiss = composerImpl.W();
            if (dismissChanged || dismiss == empty) {
                final class DismissDialog extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        // Clearing the flag removes the dialog on the next composition because the
                        // dialog is composed only inside the flag-true branch.
                        showConfirmDialog.setValue(Boolean.FALSE);
                        return kh.m_2.a;
                    }

                    public DismissDialog() {
                        super(0);
                    }
                }
                dismiss = new DismissDialog();
                composerImpl.t0(dismiss);
            }
            composerImpl.N(false);
            vh.a_2 onDismiss = (vh.a_2) dismiss;
            composerImpl.c(-3686552);
            // Confirm captures both the flag and startQuiz, so a new startQuiz from the caller
            // also forces a rebuild; the non-short-circuit | makes both checks run every time
            // instead of stopping after the first true.
            boolean confirmChanged = composerImpl.E(showConfirmDialog) | composerImpl.E(startQuiz);
            Object confirm = composerImpl.W();
            if (confirmChanged || confirm == empty) {
                final class ConfirmStart extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        // The flag is cleared before startQuiz runs, so it is already false even
                        // if starting the quiz navigates away or fails partway.
                        showConfirmDialog.setValue(Boolean.FALSE);
                        startQuiz.m();
                        return kh.m_2.a;
                    }

                    public ConfirmStart() {
                        super(0);
                    }
                }
                confirm = new ConfirmStart();
                composerImpl.t0(confirm);
            }
            composerImpl.N(false);
            vh.a_2 onConfirm = (vh.a_2) confirm;
            composerImpl.c(-3686930);
            boolean dismissRequestChanged = composerImpl.E(showConfirmDialog);
            Object dismissRequest = composerImpl.W();
            if (dismissRequestChanged || dismissRequest == empty) {
                // Same effect as DismissDialog, kept as its own stored lambda because it is passed
                // as a separate argument to the dialog.
                final class DismissRequest extends wh.l_2 implements vh.a_2 {
                    @Override
                    public final Object m() {
                        showConfirmDialog.setValue(Boolean.FALSE);
                        return kh.m_2.a;
                    }

                    public DismissRequest() {
                        super(0);
                    }
                }
                dismissRequest = new DismissRequest();
                composerImpl.t0(dismissRequest);
            }
            composerImpl.N(false);
            vh.a_2 onDismissRequest = (vh.a_2) dismissRequest;
            dialogState = showConfirmDialog;
            // onConfirm is the only callback passed here that calls startQuiz; the other two only
            // clear the flag, so cancelling or dismissing leaves the quiz unstarted.
            Dialogs.confirmationDialog(message, null, null, cancelText, onDismiss, onConfirm, onDismissRequest, composerImpl, 0, 6);
        } else {
            dialogState = showConfirmDialog;
        }
        composerImpl.N(false);
        r1.b_2.a_2 startAlignment = r1.a_2.a_3.l;
        r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
        r1.f_2 columnModifier = l2.t0(rb.a_2.p(j1_2.c(modifierCompanion), w1.s_2.d), Dimensions.current(composerImpl).large);
        composerImpl.c(-1113030915);
        // The outer column and each nested row below follow one fixed sequence: choose a measure
        // policy, read density, layout direction and view configuration from the composer, create
        // or reuse the node, then set those four values on it before its content is composed.
        i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, startAlignment, composerImpl);
        composerImpl.c(1376089394);
        var localDensity = androidx.compose.ui.platform.s0_2.e_3;
        c3.b_2 density = (c3.b_2) composerImpl.w(localDensity);
        var localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        var localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        k2.a_2.m.getClass();
        m_2$a nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 columnContent = i2.n_2.b(columnModifier);
        // This type check ends in an exception when it fails, so composition stops instead of
        // attaching layout nodes to an unexpected target.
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
        // The setters for measure policy, density, layout direction and view configuration always
        // run in this order for every node in this function; new rows should repeat the same
        // order.
        l2.D0(composerImpl, columnPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
        l2.D0(composerImpl, density, setDensity);
        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composerImpl, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
        g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 276693625);
        var headerArrangement = s0.c_2.g;
        r1.f_2 headerModifier = j1_2.d(modifierCompanion, 1.0F);
        composerImpl.c(-1989997165);
        r1.b_2.b_3 centerVertically = r1.a_2.a_3.h;
        // Header row: the section name sits on one side and the time block (label, spacing,
        // formatted time) is a nested row inside it.
        i2.s_2 headerPolicy = s0.c1_2.a(headerArrangement, centerVertically, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 headerDensity = (c3.b_2) composerImpl.w(localDensity);
        androidx.compose.ui.unit.LayoutDirection headerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 headerViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 headerContent = i2.n_2.b(headerModifier);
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
        // colorContext aliases context so both button color lookups further down read the same
        // resources as the dialog text.
        Context colorContext = context;
        g1_2.j(0, headerContent, a2.i_2.d(composerImpl, headerPolicy, setMeasurePolicy, composerImpl, headerDensity, setDensity, composerImpl, headerLayoutDirection, setLayoutDirection, composerImpl, headerViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -326682362);
        l5_2 typography = l5_2.of(AppTypography.typography);
        var titleStyle = typography.f;
        long primaryText = AppColors.primaryText;
        // changed & 0xe keeps bits 1 to 3 of the incoming flags (0xe is 14); from quizScreen
        // changed is 512, and 512 & 14 = 0, so 0 is forwarded for the title text.
        i5.c(sectionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(titleStyle, primaryText, wd.c_2.g(16), null, null, 0L, 262140), composerImpl, changed & 0xe, 0, 32766);
        composerImpl.c(-1989997165);
        i2.s_2 timePolicy = s0.c1_2.a(s0.c_2.a, centerVertically, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 timeDensity = (c3.b_2) composerImpl.w(localDensity);
        androidx.compose.ui.unit.LayoutDirection timeLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 timeViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 timeContent = i2.n_2.b(modifierCompanion);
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
        g1_2.j(0, timeContent, a2.i_2.d(composerImpl, timePolicy, setMeasurePolicy, composerImpl, timeDensity, setDensity, composerImpl, timeLayoutDirection, setLayoutDirection, composerImpl, timeViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -326682362);
        String timeAllowed;
        wh.k_2.e(timeAllowed = resources.getString(in.droom.eco.R.string.time_allowed),
                "resource.getString(R.string.time_allowed)");
        // The time-allowed label uses the secondary text color, so it reads as a caption next to
        // the formatted time in primary color.
        var timeAllowedStyle = q2.q_2.a(typography.g, AppColors.secondaryText, 0L, null, null, 0L, 262142);
        Resources buttonResources = resources;
        i5.c(timeAllowed, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, timeAllowedStyle, composerImpl, 0, 0, 32766);
        l1_2.a(j1_2.h(modifierCompanion, Dimensions.current(composerImpl).small), composerImpl, 0);
        wh.k_2.e(timeStr, "timeStr");
        i5.c(timeStr, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                q2.q_2.a(typography.f, primaryText, wd.c_2.g(16), null, null, 0L, 262140), composerImpl, 0, 0, 32766);
        // These closing calls end the time row and then the header row, mirroring the opening
        // calls above; adding or removing a row needs a matching change here.
        a2.i_2.i(composerImpl, false, false, true, false);
        a2.i_2.i(composerImpl, false, false, false, true);
        composerImpl.N(false);
        composerImpl.N(false);
        l1_2.a(j1_2.f(modifierCompanion, Dimensions.current(composerImpl).extraLarge), composerImpl, 0);
        // The details card sits between two spacers of the extraLarge dimension; 8 is passed as
        // its change flags.
        detailsList(detailsList, composerImpl, 8);
        l1_2.a(j1_2.f(modifierCompanion, Dimensions.current(composerImpl).extraLarge), composerImpl, 0);
        var buttonArrangement = s0.c_2.e;
        r1.f_2 buttonRowModifier = l2.v0(j1_2.d(modifierCompanion, 1.0F), Dimensions.current(composerImpl).small, 0.0F, 2);
        composerImpl.c(-1989997165);
        i2.s_2 buttonRowPolicy = s0.c1_2.a(buttonArrangement, centerVertically, composerImpl);
        composerImpl.c(1376089394);
        c3.b_2 buttonRowDensity = (c3.b_2) composerImpl.w(localDensity);
        androidx.compose.ui.unit.LayoutDirection buttonRowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.w(localLayoutDirection);
        d2_2 buttonRowViewConfiguration = (d2_2) composerImpl.w(localViewConfiguration);
        m1.a_2 buttonRowContent = i2.n_2.b(buttonRowModifier);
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
        g1_2.j(0, buttonRowContent, a2.i_2.d(composerImpl, buttonRowPolicy, setMeasurePolicy, composerImpl, buttonRowDensity, setDensity, composerImpl, buttonRowLayoutDirection, setLayoutDirection, composerImpl, buttonRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -326682362);
        // The blue color resource is resolved once here and shared by the tutorials border and the
        // tutorials label, so both always match.
        long blueText = rb.a_2.h(v3.a_2.b(colorContext, in.droom.eco.R.color.blue_text_color));
        // cornerRadius 8 is used for both buttons' shapes, and both buttons get a modifier built
        // from zeroWidth and 1.0F, so they are sized the same way within the row.
        float cornerRadius = 8;
        var buttonShape = y0.g_2.a(cornerRadius);
        var tutorialsBorder = a3.a_2.e(2, blueText);
        float zeroWidth = 0;
        r1.f_2 tutorialsModifier = s0.e1_2.a_2.a(j1_2.h(modifierCompanion, zeroWidth), 1.0F);
        composerImpl.c(-3686930);
        OpenTutorials tutorialsAction = openTutorials;
        // openTutorials is a new object on each call of sectionDetails and is the key checked
        // here, so the stored click lambda follows the latest instance.
        boolean tutorialsChanged = composerImpl.E(tutorialsAction);
        Object tutorialsClick = composerImpl.W();
        if (tutorialsChanged || tutorialsClick == empty) {
            final class TutorialsClick extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    ((vh.a_2) tutorialsAction).m();
                    return kh.m_2.a;
                }

                public TutorialsClick() {
                    super(0);
                }
            }
            tutorialsClick = new TutorialsClick();
            composerImpl.t0(tutorialsClick);
        }
        composerImpl.N(false);
        final class TutorialsButtonContent extends wh.l_2 implements vh.q_2 {
            @Override
            public final Object z(Object o4, Object o5, Object o6) {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o4;
                f1.g_2 buttonComposer = (f1.g_2) o5;
                int flags = ((Number) o6).intValue();
                wh.k_2.f(rowScope, "$this$OutlinedButton");
                // 0x51 is 81; e.g. flags 16 give 16, and then the content is skipped when
                // buttonComposer.p() returns true, while flags 17 give 17 and the label is
                // composed.
                if ((flags & 0x51) == 16 && buttonComposer.p()) {
                    buttonComposer.t();
                } else {
                    String label;
                    // The label is read from buttonResources each time the content composes, so it
                    // follows the current resource configuration.
                    String checkedLabel = label = buttonResources.getString(in.droom.eco.R.string.tutorials);
                    var labelStyle = l5_2.of(AppTypography.typography).k;
                    r1.f_2 labelModifier = l2.v0(r1.f_2.a_2.w, 0.0F, Dimensions.current(buttonComposer).small, 1);
                    wh.k_2.e(checkedLabel, "getString(R.string.tutorials)");
                    // The label is drawn in blueText with small padding, matching the border color
                    // chosen above.
                    i5.c(label, labelModifier, blueText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, buttonComposer, 0, 0,
                            32760);
                }
                return kh.m_2.a;
            }

            public TutorialsButtonContent() {
                super(3);
            }
        }
        b1.j_2.b((vh.a_2) tutorialsClick, tutorialsModifier, false, null, null, buttonShape, tutorialsBorder, null, null, l2.H(composerImpl, -22401907, new TutorialsButtonContent()), composerImpl, 805306368,
                412);
        l1_2.a(j1_2.h(modifierCompanion, Dimensions.current(composerImpl).large), composerImpl, 0);
        // The Start button's colors come from the same blue resource as the tutorials button,
        // resolved again here through colorContext.
        var startColors = b1.f_2.a(rb.a_2.h(v3.a_2.b(colorContext, in.droom.eco.R.color.blue_text_color)), composerImpl, 32768, 14);
        // The start modifier also uses the same 8 corner shape and the zeroWidth and 1.0F pair,
        // keeping both buttons the same size and rounding.
        r1.f_2 startModifier = s0.e1_2.a_2.a(a7.a_2.t(j1_2.h(modifierCompanion, zeroWidth), y0.g_2.a(cornerRadius)), 1.0F);
        composerImpl.c(-3686930);
        f1.x0_2 confirmState = dialogState;
        boolean startChanged = composerImpl.E(confirmState);
        Object startClick = composerImpl.W();
        if (startChanged || startClick == empty) {
            final class ShowConfirmDialog extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    // The Start button only opens the confirmation dialog; the quiz begins from
                    // the dialog's confirm callback, so the user must confirm before startQuiz
                    // runs.
                    confirmState.setValue(Boolean.TRUE);
                    return kh.m_2.a;
                }

                public ShowConfirmDialog() {
                    super(0);
                }
            }
            startClick = new ShowConfirmDialog();
            composerImpl.t0(startClick);
        }
        composerImpl.N(false);
        final class StartButtonContent extends wh.l_2 implements vh.q_2 {
            @Override
            public final Object z(Object o4, Object o5, Object o6) {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o4;
                f1.g_2 buttonComposer = (f1.g_2) o5;
                int flags = ((Number) o6).intValue();
                wh.k_2.f(rowScope, "$this$Button");
                // Same skip rule as the tutorials content: masked value 16 with buttonComposer.p()
                // true skips, any other case composes the label.
                if ((flags & 0x51) == 16 && buttonComposer.p()) {
                    buttonComposer.t();
                } else {
                    String label;
                    String checkedLabel = label = buttonResources.getString(in.droom.eco.R.string.start);
                    long labelColor = w1.s_2.d;
                    var labelStyle = l5_2.of(AppTypography.typography).k;
                    i5.c(label, l2.v0(r1.f_2.a_2.w, 0.0F, Dimensions.current(buttonComposer).small, 1), labelColor, 0L, null, null, null, 0L, null,
                            b.c_2.h(checkedLabel, "getString(R.string.start)", 3), 0L, 2, false, 1, null, labelStyle, buttonComposer, 384, 3120,
                            22008);
                }
                return kh.m_2.a;
            }

            public StartButtonContent() {
                super(3);
            }
        }
        b1.j_2.a((vh.a_2) startClick, startModifier, false, null, null, null, null, startColors, null, l2.H(composerImpl, -148117493, new StartButtonContent()), composerImpl,
                805306368, 380);
        // These closing calls end the button row and the outer column, pairing with the openings
        // of each; they must stay in this order.
        a2.i_2.i(composerImpl, false, false, true, false);
        a2.i_2.i(composerImpl, false, false, false, true);
        composerImpl.N(false);
        composerImpl.N(false);
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            // Recomposes the section details with the same arguments
            final class SectionDetailsRestart extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o4, Object o5) {
                    f1.g_2 restartComposer = (f1.g_2) o4;
                    ((Number) o5).intValue();
                    // Reruns with the captured arguments and changed | 1, e.g. 512 becomes 513;
                    // the integer argument of the lambda is ignored.
                    QuizLayouts.sectionDetails(sectionName, maxAllowedTime, detailsList, startQuiz, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public SectionDetailsRestart() {
                    super(2);
                }
            }
            scope.d = new SectionDetailsRestart();
        }
    }

    /**
     * Draws one card with a header row of four column titles and then one row per entry of
     * detailsList, in list order; an empty list leaves only the header row. detailsList is
     * null-checked first.
     */
    public static final void detailsList(List<QuizDetailModel> detailsList, f1.g_2 composer, int changed) {
        wh.k_2.f(detailsList, "detailsList");
        f1.h_2 composerImpl = composer.m(-2110461533);
        Context context = (Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4);
        Resources resources = context.getResources();
        long cardBackground = AppColors.cardBackground;
        // The card shape uses the extraSmall dimension and the card background color from
        // AppColors.
        var cardShape = y0.g_2.a(Dimensions.current(composerImpl).extraSmall);
        // Card body lambda; the list, context and resources are captured from the enclosing call,
        // so the card content shows the values given to that call.
        final class DetailsCardContent extends wh.l_2 implements vh.p_2 {
            @Override
            public final Object a0(Object o, Object o1) {
                f1.g_2 cardComposer = (f1.g_2) o;
                // 0xb is 11; e.g. 2 & 11 = 2 lets the body skip when cardComposer.p() returns
                // true, while 3 & 11 = 3 composes it.
                if ((((Number) o1).intValue() & 0xb) == 2 && cardComposer.p()) {
                    cardComposer.t();
                } else {
                    r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
                    r1.f_2 columnModifier = j1_2.d(modifierCompanion, 1.0F);
                    Context cardContext = context;
                    Iterable details = detailsList;
                    Resources cardResources = resources;
                    cardComposer.c(-1113030915);
                    i2.s_2 columnPolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, cardComposer);
                    cardComposer.c(1376089394);
                    var localDensity = androidx.compose.ui.platform.s0_2.e_3;
                    c3.b_2 density = (c3.b_2) cardComposer.w(localDensity);
                    var localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) cardComposer.w(localLayoutDirection);
                    var localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
                    d2_2 viewConfiguration = (d2_2) cardComposer.w(localViewConfiguration);
                    k2.a_2.m.getClass();
                    m_2$a nodeFactory = k2.a_2.a_3.b_4;
                    m1.a_2 columnContent = i2.n_2.b(columnModifier);
                    if (!(cardComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    cardComposer.o();
                    if (cardComposer.k()) {
                        cardComposer.u(nodeFactory);
                    } else {
                        cardComposer.x();
                    }
                    cardComposer.q();
                    a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
                    l2.D0(cardComposer, columnPolicy, setMeasurePolicy);
                    a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
                    l2.D0(cardComposer, density, setDensity);
                    a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
                    l2.D0(cardComposer, layoutDirection, setLayoutDirection);
                    a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
                    f7.g_2.k(0, columnContent, a2.i_2.c(cardComposer, viewConfiguration, setViewConfiguration, cardComposer), cardComposer, 2058660585, 276693625);
                    r1.b_2.b_3 centerVertically = r1.a_2.a_3.i;
                    // The header row gets the yellow color resource and small padding on both
                    // sides, while the data rows below use large vertical padding.
                    r1.f_2 headerBackground = rb.a_2.p(j1_2.d(modifierCompanion, 1.0F), rb.a_2.h(v3.a_2.b(cardContext, in.droom.eco.R.color.yellow)));
                    float headerVerticalPadding = Dimensions.current(cardComposer).small;
                    r1.f_2 headerModifier = l2.u0(headerBackground, Dimensions.current(cardComposer).small, headerVerticalPadding);
                    cardComposer.c(-1989997165);
                    i2.s_2 headerPolicy = s0.c1_2.a(s0.c_2.a, centerVertically, cardComposer);
                    cardComposer.c(1376089394);
                    c3.b_2 headerDensity = (c3.b_2) cardComposer.w(localDensity);
                    androidx.compose.ui.unit.LayoutDirection headerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) cardComposer.w(localLayoutDirection);
                    d2_2 headerViewConfiguration = (d2_2) cardComposer.w(localViewConfiguration);
                    m1.a_2 headerContent = i2.n_2.b(headerModifier);
                    if (!(cardComposer.r() instanceof f1.d_2)) {
                        a7.a_2.O();
                        throw null;
                    }
                    cardComposer.o();
                    if (cardComposer.k()) {
                        cardComposer.u(nodeFactory);
                    } else {
                        cardComposer.x();
                    }
                    cardComposer.q();
                    l2.D0(cardComposer, headerPolicy, setMeasurePolicy);
                    l2.D0(cardComposer, headerDensity, setDensity);
                    l2.D0(cardComposer, headerLayoutDirection, setLayoutDirection);
                    l2.D0(cardComposer, headerViewConfiguration, setViewConfiguration);
                    cardComposer.f();
                    f7.g_2.k(0, headerContent, new x1_2<>(cardComposer), cardComposer, 2058660585, -326682362);
                    String sectionLabel;
                    // Each header title uses the same 1.0F modifier as the matching cell in the
                    // data rows, which keeps the titles and values in the same four columns.
                    String checkedSectionLabel = sectionLabel = cardResources.getString(in.droom.eco.R.string.section);
                    l5_2 typography = l5_2.of(AppTypography.typography);
                    var bodyStyle = typography.j;
                    long primaryText = AppColors.primaryText;
                    var sectionStyle = q2.q_2.a(bodyStyle, primaryText, 0L, null, null, 0L, 262142);
                    r1.f_2 sectionModifier = s0.e1_2.a_2.a(modifierCompanion, 1.0F);
                    wh.k_2.e(checkedSectionLabel, "getString(R.string.section)");
                    i5.c(sectionLabel, sectionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, sectionStyle, cardComposer, 0, 0,
                            32764);
                    String mandatoryLabel;
                    String checkedMandatoryLabel = mandatoryLabel = cardResources.getString(in.droom.eco.R.string.mandatory_ques);
                    var mandatoryStyle = q2.q_2.a(typography.j, primaryText, 0L, null, null, 0L, 262142);
                    r1.f_2 mandatoryModifier = s0.e1_2.a_2.a(modifierCompanion, 1.0F);
                    wh.k_2.e(checkedMandatoryLabel, "getString(R.string.mandatory_ques)");
                    i5.c(mandatoryLabel, mandatoryModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, mandatoryStyle, cardComposer, 0, 0,
                            32764);
                    String totalLabel;
                    String checkedTotalLabel = totalLabel = cardResources.getString(in.droom.eco.R.string.total_ques);
                    var totalStyle = q2.q_2.a(typography.j, primaryText, 0L, null, null, 0L, 262142);
                    r1.f_2 totalModifier = s0.e1_2.a_2.a(modifierCompanion, 1.0F);
                    wh.k_2.e(checkedTotalLabel, "getString(R.string.total_ques)");
                    i5.c(totalLabel, totalModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, totalStyle, cardComposer, 0, 0,
                            32764);
                    String weightageLabel;
                    String checkedWeightageLabel = weightageLabel = cardResources.getString(in.droom.eco.R.string.section_weightage);
                    var weightageStyle = q2.q_2.a(typography.j, primaryText, 0L, null, null, 0L, 262142);
                    r1.f_2 weightageModifier = s0.e1_2.a_2.a(modifierCompanion, 1.0F);
                    wh.k_2.e(checkedWeightageLabel, "getString(R.string.section_weightage)");
                    i5.c(weightageLabel, weightageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, weightageStyle, cardComposer, 0, 0,
                            32764);
                    // These calls end the header row before the loop, so the data rows are added
                    // to the card's column after the header rather than inside it.
                    cardComposer.C();
                    cardComposer.C();
                    cardComposer.D();
                    cardComposer.C();
                    cardComposer.C();
                    // details is the captured detailsList; each element becomes one row and the
                    // element order is the row order, with duplicates shown twice.
                    for (QuizDetailModel detail : (Iterable<QuizDetailModel>) details) {
                        r1.b_2.b_3 rowAlignment = r1.a_2.a_3.i;
                        r1.f_2.a_2 rowModifierCompanion = r1.f_2.a_2.w;
                        r1.f_2 fillWidth = j1_2.d(rowModifierCompanion, 1.0F);
                        // Each row is padded by the large dimension vertically and the small one
                        // horizontally, so rows are taller than the header.
                        float rowVerticalPadding = Dimensions.current(cardComposer).large;
                        r1.f_2 rowModifier = l2.u0(fillWidth, Dimensions.current(cardComposer).small, rowVerticalPadding);
                        cardComposer.c(-1989997165);
                        i2.s_2 rowPolicy = s0.c1_2.a(s0.c_2.a, rowAlignment, cardComposer);
                        cardComposer.c(1376089394);
                        c3.b_2 rowDensity = (c3.b_2) cardComposer.w(androidx.compose.ui.platform.s0_2.e_3);
                        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) cardComposer.w(androidx.compose.ui.platform.s0_2.j_4);
                        d2_2 rowViewConfiguration = (d2_2) cardComposer.w(androidx.compose.ui.platform.s0_2.n_3);
                        k2.a_2.m.getClass();
                        m_2$a rowNodeFactory = k2.a_2.a_3.b_4;
                        m1.a_2 rowContent = i2.n_2.b(rowModifier);
                        if (!(cardComposer.r() instanceof f1.d_2)) {
                            a7.a_2.O();
                            throw null;
                        }
                        cardComposer.o();
                        if (cardComposer.k()) {
                            cardComposer.u(rowNodeFactory);
                        } else {
                            cardComposer.x();
                        }
                        cardComposer.q();
                        l2.D0(cardComposer, rowPolicy, k2.a_2.a_3.e_3);
                        l2.D0(cardComposer, rowDensity, k2.a_2.a_3.d_4);
                        l2.D0(cardComposer, rowLayoutDirection, k2.a_2.a_3.f);
                        f7.g_2.k(0, rowContent, a2.i_2.c(cardComposer, rowViewConfiguration, k2.a_2.a_3.g, cardComposer), cardComposer, 2058660585, -326682362);
                        String sectionName = detail.sectionName;
                        l5_2 rowTypography = l5_2.of(AppTypography.typography);
                        var rowBodyStyle = rowTypography.j;
                        long rowTextColor = AppColors.primaryText;
                        var nameStyle = q2.q_2.a(rowBodyStyle, rowTextColor, 0L, null, null, 0L, 262142);
                        i5.c(sectionName, s0.e1_2.a_2.a(rowModifierCompanion, 1.0F), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(3), 0L, 0,
                                false, 0, null, nameStyle, cardComposer, 0, 0, 32252);
                        // Counts are turned into text with String.valueOf and no locale
                        // formatting, so they show as plain digits.
                        String mandatoryText = String.valueOf(detail.mandatoryQuestions);
                        var mandatoryTextStyle = q2.q_2.a(rowTypography.j, rowTextColor, 0L, null, null, 0L, 262142);
                        i5.c(mandatoryText, s0.e1_2.a_2.a(rowModifierCompanion, 1.0F), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(3), 0L, 0,
                                false, 0, null, mandatoryTextStyle, cardComposer, 0, 0, 32252);
                        String totalText = String.valueOf(detail.totalQuestions);
                        var totalTextStyle = q2.q_2.a(rowTypography.j, rowTextColor, 0L, null, null, 0L, 262142);
                        i5.c(totalText, s0.e1_2.a_2.a(rowModifierCompanion, 1.0F), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(3), 0L, 0,
                                false, 0, null, totalTextStyle, cardComposer, 0, 0, 32252);
                        float weightage = detail.weightage;
                        // Weightage is shown with at most two decimals, rounded down
                        StringBuilder pattern = a2.i_2.f("#.");
                        for (int i = 0; i < 2; i++) {
                            pattern.append("#");
                        }
                        // Locale.US symbols force a dot as decimal separator, which
                        // Double.parseDouble below needs; a comma separator from another locale
                        // would make parsing fail.
                        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
                        // FLOOR rounds toward negative infinity, e.g. 12.999 shows as 12.99, not
                        // 13.
                        format.setRoundingMode(RoundingMode.FLOOR);
                        String formatted = format.format(Float.valueOf(weightage));
                        wh.k_2.e(formatted, "df.format(this)");
                        // Parsing and re-printing changes whole numbers: 25 formats as 25 under
                        // the pattern but prints as 25.0 after parseDouble, giving 25.0%, while
                        // 12.5 stays 12.5%.
                        String weightageText = Double.parseDouble(formatted) + "%";
                        var weightageTextStyle = q2.q_2.a(l5_2.of(AppTypography.typography).j, AppColors.primaryText, 0L, null, null, 0L, 262142);
                        i5.c(weightageText, s0.e1_2.a_2.a(r1.f_2.a_2.w, 1.0F), 0L, 0L, null, null, null, 0L, null, z2.c_2.box(3),
                                0L, 0, false, 0, null, weightageTextStyle, cardComposer, 0, 0, 32252);
                        // Each row is closed before the next iteration opens another one.
                        g1_2.k(cardComposer);
                    }
                    // Pairs with the column opened at the top of the card body and closes it after
                    // the last row.
                    g1_2.k(cardComposer);
                }
                return kh.m_2.a;
            }

            public DetailsCardContent() {
                super(2);
            }
        }
        // The card is composed with the full-width modifier, cardShape, cardBackground and the
        // content lambda above.
        b1.k_2.a(j1_2.d(r1.f_2.a_2.w, 1.0F), cardShape, cardBackground, 0L, null, 0.0F, l2.H(composerImpl, -563428384, new DetailsCardContent()), composerImpl, 1573254, 56);
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            // Recomposes the details card with the same arguments
            final class DetailsListRestart extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object o, Object o1) {
                    f1.g_2 restartComposer = (f1.g_2) o;
                    ((Number) o1).intValue();
                    // Reruns with the same list and changed | 1, e.g. 8 becomes 9; the integer
                    // argument of the lambda is ignored.
                    QuizLayouts.detailsList(detailsList, restartComposer, changed | 1);
                    return kh.m_2.a;
                }

                public DetailsListRestart() {
                    super(2);
                }
            }
            scope.d = new DetailsListRestart();
        }
    }
}
