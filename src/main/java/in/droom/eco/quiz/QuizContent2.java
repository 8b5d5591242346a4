/*
 * Builds the quiz screen body. It is called with padding, a Composer and change flags. Unless the
 * flags and composer.p() allow skipping, it builds a layout node from a modifier that combines the
 * padding. Inside that node it emits the header text from QuizMainState, then hands the
 * NavHostController, the route "service_quiz" and a QuizNavGraph to f5.s_2.b. After the layout it
 * adds a preview while the state is loading, and a message dialog with a QuizRetryAction whenever
 * the state carries an error message.
 */
package in.droom.eco.quiz;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;

import app.ui.components.ComposablePreview;
import app.ui.components.MessageDialog;

import androidx.navigation.NavHostController;

import f1.Composer;

import i2.s_2;

import k2.m_2$a;

import kh.Unit;

import quiz.ui.QuizMainState;
import quiz.ui.QuizScreens;

import r1.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class QuizContent2 extends Lambda implements Function3 {
    /**
     * Read fresh on every invocation, so the header, loading preview and dialog follow whatever
     * this state object holds at that moment.
     */
    public final QuizMainState state;
    public final NavHostController navController;
    public final QuizActivity activity;
    public QuizContent2(QuizMainState quizMainState, NavHostController navHostController, QuizActivity quizActivity) {
        super(3);
        this.state = quizMainState;
        this.navController = navHostController;
        this.activity = quizActivity;
    }

    @Override
    public final Object invoke(Object it, Object obj, Object obj2) {
        PaddingValues padding = (PaddingValues) it;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.f(padding, "it");
        // Skip test: when the flag bits under mask 14 are clear, 4 or 2 is ORed in depending on
        // composer.E(padding), and the body is skipped only if the result masked with 91 is 18 and
        // composer.p() holds. Example: flags 16 with E false give 18, and 18 & 91 = 18, so
        // composer.p() decides; flags 0 give 2 or 4, never 18, so the body runs.
        if (((((intValue & 14) == 0 ? intValue | (composer.E(padding) ? 4 : 2) : intValue) & 91) == 18 && composer.p())) {
            composer.t();
        } else {
            Modifier modifier = l2.s0(Modifier.a_2.w, padding);
            composer.c(-1113030915);
            // The measure policy, density and layout direction read here are written into the node
            // by the l2.D0 calls further down; the view configuration goes to a2.i_2.c.
            s_2 measurePolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, composer);
            composer.c(1376089394);
            c3.b_2 density = (c3.b_2) composer.w(s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) composer.w(s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 content = i2.n_2.b(modifier);
            if (!(composer.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            if (composer.k()) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.q();
            // These stores run after the node is created or reused and before any child content,
            // so the header and navigation content are emitted into a node that is already
            // configured.
            l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(composer, density, k2.a_2.a_3.d_4);
            l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
            f7.g_2.k(0, content, a2.i_2.c(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer, 2058660585, 276693625);
            // The header is emitted before the navigation content; their order here is the order
            // of the two children in the layout.
            QuizScreens.header(0, composer, this.state.headerText);
            f5.s_2.b(this.navController, "service_quiz", null, null, new QuizNavGraph(this.activity, this.navController), composer, 8, 12);
            composer.C();
            composer.C();
            composer.D();
            composer.C();
            composer.C();
            composer.c(1381211480);
            // Nothing is emitted in this group when isLoading is false.
            if (this.state.isLoading) {
                ComposablePreview.showPreview(composer, 0);
            }
            composer.C();
            String str = this.state.errorMessage;
            // Other dialog slots get no-op objects; the dialog is emitted on each pass for as long
            // as errorMessage stays non-null.
            if (str != null) {
                MessageDialog.show(str, null, null, null, NoOpAction.INSTANCE, new QuizRetryAction(this.activity), NoOpUnitAction.INSTANCE, composer, 1597440, 14);
            }
        }
        return Unit.a;
    }

}
