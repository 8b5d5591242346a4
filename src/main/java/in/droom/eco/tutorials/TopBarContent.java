/*
 * Draws the top bar: a full-width outer row with background s_2.d holding an inner row that sets a
 * back button next to the current title, with both rows sharing one vertical alignment. The back
 * click runs onBack through a remembered CallbackAction. The title is read from its state each
 * time a0 runs, so a new value shows on the next run. The layout steps are spelled out call by
 * call, so the opening and closing calls must stay paired.
 */
package in.droom.eco.tutorials;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;

import b1.i5;
import b1.r1_2;

import app.ui.components.ButtonStyles;

import f1.i2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.x0_2;
import f1.x1_2;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;

import app.tutorial.ui.BackIconLambdas;

import vh.p_2;

import w1.s_2;

public final class TopBarContent extends wh.l_2 implements p_2 {
    public final x0_2<String> title;
    public final vh.a_2<kh.m_2> onBack;

    /**
     * The exit handler becomes onBack. TutorialsActivity passes its remembered title state, which
     * starts as "Tutorials".
     */
    public TopBarContent(x0_2 titleState, TutorialsExitHandler exitHandler) {
        super(2);
        this.onBack = exitHandler;
        this.title = titleState;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        f1.g_2 composer = (f1.g_2) obj;
        // This returns early only when (flags & 11) equals 2 and p() is true. Flags 2 take the
        // early return if p() agrees, while flags 0 or 3 always draw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.p()) {
            composer.t();
            return kh.m_2.a;
        }
        r1.f_2.a_2 baseModifier = r1.f_2.a_2.w;
        // Only the outer row carries this background. The inner row starts again from the bare
        // baseModifier.
        r1.f_2 background = rb.a_2.p(j1_2.d(baseModifier, 1.0f), s_2.d);
        Arrangement.HorizontalOrVertical arrangement = s0.c_2.g;
        r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
        vh.a_2<kh.m_2> onBack = this.onBack;
        i2_2 title = this.title;
        // Outer row spanning the full width
        composer.c(-1989997165);
        i2.s_2 rowPolicy = c1_2.a(arrangement, verticalAlignment, composer);
        composer.c(1376089394);
        ProvidableCompositionLocal densityLocal = s0_2.e_3;
        c3.b_2 density = (c3.b_2) composer.w(densityLocal);
        ProvidableCompositionLocal layoutDirectionLocal = s0_2.j_4;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(layoutDirectionLocal);
        ProvidableCompositionLocal viewConfigurationLocal = s0_2.n_3;
        d2_2 viewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
        m_2$a nodeFactory = k2.a_2.a_3.b_4;
        m1.a_2 content = i2.n_2.b(background);
        // If r() is not an f1.d_2, a7.a_2.O() is called, and should it return, throw null raises a
        // NullPointerException. The node setup below is therefore reached only for an f1.d_2.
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
        a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
        l2.D0(composer, rowPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
        l2.D0(composer, density, setDensity);
        a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
        l2.D0(composer, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
        // The fourth value goes through a2.i_2.c rather than l2.D0. Its result feeds f7.g_2.k
        // together with content and the two keys that the inner row repeats.
        f7.g_2.k(0, content, a2.i_2.c(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -326682362);
        // Inner row holding the back button and the title
        Arrangement.Horizontal startArrangement = s0.c_2.a;
        composer.c(-1989997165);
        i2.s_2 innerRowPolicy = c1_2.a(startArrangement, verticalAlignment, composer);
        composer.c(1376089394);
        c3.b_2 innerDensity = (c3.b_2) composer.w(densityLocal);
        androidx.compose.ui.unit.LayoutDirection innerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(layoutDirectionLocal);
        d2_2 innerViewConfiguration = (d2_2) composer.w(viewConfigurationLocal);
        m1.a_2 innerContent = i2.n_2.b(baseModifier);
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
        l2.D0(composer, innerRowPolicy, setMeasurePolicy);
        l2.D0(composer, innerDensity, setDensity);
        l2.D0(composer, innerLayoutDirection, setLayoutDirection);
        l2.D0(composer, innerViewConfiguration, setViewConfiguration);
        // Unlike the outer row, all four values go through l2.D0, and f() runs before a new x1_2
        // wraps the composer.
        composer.f();
        f7.g_2.k(0, innerContent, new x1_2<>(composer), composer, 2058660585, -326682362);
        // A new CallbackAction is built and passed to y only when E(onBack) is true or d() yields
        // f1.g_2.a_2.a. Otherwise, the object d() returned is used again.
        composer.c(-3686930);
        boolean changed = composer.E(onBack);
        Object rememberedClick = composer.d();
        if (changed || rememberedClick == f1.g_2.a_2.a) {
            rememberedClick = new CallbackAction(onBack);
            composer.y(rememberedClick);
        }
        composer.C();
        r1_2.a((vh.a_2) rememberedClick, null, false, null, BackIconLambdas.backIcon, composer, 24576, 14);
        // The title state's value is cast to String, so a value of any other type fails here with
        // a ClassCastException.
        i5.c((String) title.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ButtonStyles.textStyles.title, composer, 0, 0, 32766);
        // The closing sequence is two runs of C, C, D, C, C: first for the inner row, then for the
        // outer one. Both runs must stay in step with the openings above.
        composer.C();
        composer.C();
        composer.D();
        composer.C();
        composer.C();
        composer.C();
        composer.C();
        composer.D();
        composer.C();
        composer.C();
        return kh.m_2.a;
    }
}
