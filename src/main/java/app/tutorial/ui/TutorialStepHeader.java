/*
 * Lays out one tutorial step as a horizontal row made of three children: a one-based step number
 * in styled text, a spacer of width 16, and the tutorial heading. The row is built inline. A
 * measure policy from c1_2.a and values read through cp.w for three s0_2 keys are stored with
 * l2.D0, and the row modifier is materialized. Only then are the children emitted, and g1_2.k
 * closes the row. The same mask-11 test used by the label lambda decides between drawing and
 * cp.t().
 */
package app.tutorial.ui;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import app.ui.text.TextComponents;

import in.droom.eco.R;
import in.droom.eco.tutorials.TutorialModel;

import k2.m_2$a;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import s0.j1_2;
import s0.l1_2;

import app.ui.components.AppTypography;

import app.ui.components.ColorPalette;

import app.ui.text.TextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TutorialStepHeader extends Lambda implements Function2 {
    public final int $stepNumber;
    public final TutorialModel $tutorialModel;

    public TutorialStepHeader(int $stepNumber2, TutorialModel $tutorialModel2) {
        super(2);
        this.$stepNumber = $stepNumber2;
        this.$tutorialModel = $tutorialModel2;
    }

    @Override
    public final Object invoke(Object object, Object p) {
        f1.g_2 cp = (f1.g_2) object;
        // With mask 11, only p values masking to 2, such as 2 or 6, can reach cp.t(), and then
        // only if cp.p() is true.
        if ((((Number) p).intValue() & 11) != 2 || !cp.p()) {
            Arrangement.Horizontal arrangement = s0.c_2.a;
            r1.b_2.b_3 alignment = r1.a_2.a_3.i;
            r1.f_2.a_2 modifier = r1.f_2.a_2.w;
            // spacing is used both as the row's second padding value and as the spacer width
            // between the number and the heading, so changing it moves both.
            float spacing = 16;
            r1.f_2 rowModifier = l2.u0(j1_2.d(modifier, 1.0f), 8, spacing);
            int index = this.$stepNumber;
            TutorialModel tutorialModel = this.$tutorialModel;
            // Inlined row layout: measure policy, composition locals and node creation.
            cp.c(-1989997165);
            i2.s_2 measurePolicy = c1_2.a(arrangement, alignment, cp);
            cp.c(1376089394);
            c3.b_2 density = (c3.b_2) cp.w(s0_2.e_3);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) cp.w(s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) cp.w(s0_2.n_3);
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 materializer = i2.n_2.b(rowModifier);
            // cp.r() must be an f1.d_2. Otherwise a7.a_2.O() runs and the method throws a
            // NullPointerException from throw null before any node work starts.
            if (!(cp.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            cp.o();
            // When cp.k() is true, nodeFactory goes to cp.u; otherwise cp.x() is called. Both
            // paths then continue into cp.q() and the three l2.D0 calls.
            if (cp.k()) {
                cp.u(nodeFactory);
            } else {
                cp.x();
            }
            cp.q();
            l2.D0(cp, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(cp, density, k2.a_2.a_3.d_4);
            l2.D0(cp, layoutDirection, k2.a_2.a_3.f);
            materializer.z(a2.i_2.c(cp, viewConfiguration, k2.a_2.a_3.g, cp), cp, 0);
            cp.c(2058660585);
            cp.c(-326682362);
            // The displayed number is one-based: index 0 shows "1" and index 4 shows "5".
            String stepNumber = String.valueOf(index + 1);
            AppTypography.Styles typography = AppTypography.typography;
            TextComponents.styledText(stepNumber, ColorPalette.colorOnSecondary, 0.0f, q2.q_2.a(typography.j, ColorPalette.colorOnSurface, 0L, null, null, 0L, 262142), null, cp, 48, 20);
            l1_2.a(j1_2.h(modifier, spacing), cp, 6);
            // This is the same getHeading value that DemoOrderTypeAction compares against "Car
            // Inspection", shown here without changes.
            String heading = tutorialModel.getHeading();
            i5.c(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, q2.q_2.a(typography.i, a3.a_2.q(R.color.grey_text_color, cp), 0L, null, null, 0L, 262142), cp, 0, 3120, 22526);
            // g1_2.k(cp) follows the last child, so any added child has to be emitted before this
            // call.
            g1_2.k(cp);
            return Unit.INSTANCE;
        }
        cp.t();
        return Unit.INSTANCE;
    }
}
