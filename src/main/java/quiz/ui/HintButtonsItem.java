/*
 * Draws one lazy-list item holding a row of quiz navigation buttons. A back button, tinted from
 * blue_text_color and wrapping NavigateBackAction, may come first depending on
 * sessionState.currentSection. A continue button, tinted from yellow and wrapping
 * NavigateNextAction, always follows. Both actions report to the same onResult callback. The
 * continue label is built from sessionState and resources through ContinueButtonLabelLambda, while
 * BackButtonLabelLambda uses resources only.
 */
package quiz.ui;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import k2.m_2$a;

import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;

public final class HintButtonsItem extends wh.l_2 implements vh.q_2 {
    public final QuizSessionState sessionState;
    public final Context context;
    public final vh.l_2<ResultState, kh.m_2> onResult;
    public final Resources resources;

    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        t0.d_2 itemScope = (t0.d_2) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(itemScope, "$this$item");
        // When changed & 0x51 equals 16 and composer.p() returns true, only composer.t() runs and
        // neither the row nor any button is drawn.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            Arrangement.Horizontal arrangementDefaults = s0.c_2.a;
            // The spacing handed to the row arrangement is the c value of if_.s_2.a(composer),
            // read again on every pass.
            float spacing = if_.s_2.a(composer).c;
            s0.c_2.h_2 arrangement = new s0.c_2.h_2(spacing);
            r1.f_2.a_2 modifier = r1.f_2.a_2.w;
            r1.f_2 rowModifier = j1_2.d(modifier, 0.8F);
            QuizSessionState sessionState = this.sessionState;
            Context context = this.context;
            vh.l_2<ResultState, kh.m_2> onResult = this.onResult;
            Resources resources = this.resources;
            composer.c(-1989997165);
            i2.s_2 rowPolicy = s0.c1_2.a(arrangement, r1.a_2.a_3.h, composer);
            composer.c(1376089394);
            c3.b_2 density = (c3.b_2) composer.w(androidx.compose.ui.platform.s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(androidx.compose.ui.platform.s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) composer.w(androidx.compose.ui.platform.s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 rowContent = i2.n_2.b(rowModifier);
            // If composer.r() is not an f1.d_2, a7.a_2.O() is called and then throw null raises a
            // NullPointerException, so the row is never built.
            if (!(composer.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            // composer.k() decides between composer.u(nodeFactory) and composer.x(). After either
            // one, composer.q() runs, and the row policy, density and layout direction are applied
            // through l2.D0 before the row content.
            if (composer.k()) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.q();
            l2.D0(composer, rowPolicy, k2.a_2.a_3.e_3);
            l2.D0(composer, density, k2.a_2.a_3.d_4);
            l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
            f7.g_2.k(0, rowContent, a2.i_2.c(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer,
                    2058660585, -326682362);
            composer.c(-238453819);
            // The back button is shown only after the first section.
            if (sessionState.currentSection > 0) {
                androidx.compose.foundation.layout.PaddingValues defaultPadding = b1.f_2.a;
                androidx.compose.material.ButtonColors colors = b1.f_2.a(rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.blue_text_color)), composer,
                        32768, 14);
                r1.f_2 buttonModifier = a7.a_2.t(s0.e1_2.a_2.a(modifier, 1.0F), y0.g_2.a(8));
                // The back action is the value from composer.d(). It is replaced by a new
                // NavigateBackAction and passed to composer.y only when composer.E(onResult) is
                // true or that value is f1.g_2.a_2.a; otherwise the earlier object goes to the
                // button as it is.
                composer.c(-3686930);
                boolean callbackChanged = composer.E(onResult);
                Object onClick = composer.d();
                if (callbackChanged || onClick == f1.g_2.a_2.a) {
                    onClick = new NavigateBackAction(onResult);
                    composer.y(onClick);
                }
                composer.C();
                b1.j_2.a((vh.a_2) onClick, buttonModifier, false, null, null, null, null, colors, null,
                        l2.H(composer, -140093187, new BackButtonLabelLambda(resources)), composer, 805306368, 380);
            }
            composer.C();
            androidx.compose.foundation.layout.PaddingValues defaultPadding = b1.f_2.a;
            // The continue button is drawn for every section, including section 0, and differs
            // from the back button only in its yellow tint, its action and its label.
            androidx.compose.material.ButtonColors colors = b1.f_2.a(rb.a_2.h(v3.a_2.b(context, in.droom.eco.R.color.yellow)), composer, 32768, 14);
            r1.f_2 buttonModifier = a7.a_2.t(s0.e1_2.a_2.a(modifier, 1.0F), y0.g_2.a(8));
            composer.c(-3686930);
            // This uses the same reuse test as the back action, so a NavigateNextAction is built
            // only when composer.E(onResult) is true or composer.d() returned f1.g_2.a_2.a.
            boolean callbackChanged = composer.E(onResult);
            Object onClick = composer.d();
            if (callbackChanged || onClick == f1.g_2.a_2.a) {
                onClick = new NavigateNextAction(onResult);
                composer.y(onClick);
            }
            composer.C();
            b1.j_2.a((vh.a_2) onClick, buttonModifier, false, null, null, null, null, colors, null,
                    l2.H(composer, -1554015368, new ContinueButtonLabelLambda(sessionState, resources)), composer,
                    805306368, 380);
            g1_2.k(composer);
        }
        return kh.m_2.a;
    }

    public HintButtonsItem(QuizSessionState sessionState, Context context, vh.l_2<? super ResultState, kh.m_2> onResult,
            Resources resources) {
        super(3);
        this.sessionState = sessionState;
        this.context = context;
        // The unchecked cast stores a callback declared for any supertype of ResultState under the
        // narrower field type.
        this.onResult = (vh.l_2<ResultState, kh.m_2>) onResult;
        this.resources = resources;
    }
}
