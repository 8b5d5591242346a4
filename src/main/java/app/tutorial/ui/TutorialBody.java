/*
 * Renders one tutorial card from the captured TutorialModel each time a0 runs with a composer. a0
 * either skips, when the masked change bits equal 2 and the composer allows it, or builds three
 * nested blocks: an outer full-width column, a header row with the heading and a literal "View"
 * label, and a body row with the description and a drawable. Each block follows the same sequence:
 * compute a policy, read three values from composition locals, check the applier type, create or
 * reuse a node, apply the values, then emit children. The closing calls at the end of each block
 * must mirror that nesting exactly.
 */
package app.tutorial.ui;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;

import b1.i5;
import androidx.compose.material.Typography;

import androidx.compose.runtime.ProvidableCompositionLocal;
import f1.x1_2;

import theme.AppTypography;

import in.droom.eco.tutorials.TutorialModel;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import p0.t0_2;

import s0.c1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import s0.f1_2;
import s0.j1_2;

/**
 * Composable body of a tutorial card: a header row with the heading and a "View" label,
 * followed by a row with the description and the user manual image.
 */
public final class TutorialBody extends wh.l_2 implements vh.p_2 {
    /**
     * Read once per composition into a local; the heading is used twice, as header text and again
     * beside the body drawable.
     */
    public final TutorialModel tutorialModel;

    public TutorialBody(final TutorialModel tutorialModel) {
        super(2);
        this.tutorialModel = tutorialModel;
    }

    @Override
    public final Object a0(final Object composerObject, final Object changed) {
        // The changed argument is cast to Number, so any other type fails with ClassCastException
        // before the skip check.
        final f1.g_2 composer = (f1.g_2) composerObject;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.p()) {
            composer.t();
        } else {
            final Arrangement.Vertical columnArrangement = s0.c_2.c;
            final r1.b_2.a_2 columnAlignment = r1.a_2.a_3.k;
            final r1.f_2.a_2 baseModifier = r1.f_2.a_2.w;
            // The fraction 1.0F makes the column take the whole width; both rows start from the
            // same baseModifier with the same fraction.
            final r1.f_2 columnModifier = j1_2.d(baseModifier, 1.0F);
            final TutorialModel model = this.tutorialModel;
            // These integer keys are fixed constants: both rows reuse -1989997165, and all three
            // blocks pass 1376089394.
            composer.c(-1113030915);
            final i2.s_2 columnPolicy = s0.m_2.a(columnArrangement, columnAlignment, composer);
            composer.c(1376089394);
            // The three locals are looked up once here, but each row reads its own density,
            // direction and configuration again rather than reusing the column's values.
            final ProvidableCompositionLocal localDensity = s0_2.e_3;
            final c3.b_2 columnDensity = (c3.b_2) composer.w(localDensity);
            final ProvidableCompositionLocal localLayoutDirection = s0_2.j_4;
            final androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
            final ProvidableCompositionLocal localViewConfiguration = s0_2.n_3;
            final d2_2 columnViewConfiguration = (d2_2) composer.w(localViewConfiguration);
            k2.a_2.m.getClass();
            final m_2$a nodeFactory = k2.a_2.a_3.b_4;
            final m1.a_2 columnContent = i2.n_2.b(columnModifier);
            // Each block checks the applier type first; on failure a7.a_2.O() runs and throw null
            // ends the method, so no node is created.
            if (!(composer.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            // All three blocks share one nodeFactory, used only on the k() branch; otherwise x()
            // runs instead.
            if (composer.k()) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.q();
            final a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
            l2.D0(composer, columnPolicy, setMeasurePolicy);
            final a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
            l2.D0(composer, columnDensity, setDensity);
            final a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
            l2.D0(composer, columnLayoutDirection, setLayoutDirection);
            final a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
            // The column applies its view configuration through a2.i_2.c inside this call, unlike
            // the rows, which apply all four values with l2.D0 and then call f().
            f7.g_2.k(0, columnContent, a2.i_2.c(composer, columnViewConfiguration, setViewConfiguration, composer), composer, 2058660585, 276693625);

            // Header row: heading and "View" label
            final r1.f_2 headerFillModifier = j1_2.d(baseModifier, 1.0F);
            // These two spacings are shared: the header gets 16 and 8, the body gets 16 and 8 with
            // two zero sides in between.
            final float smallPadding = 8;
            final float largePadding = 16;
            final r1.f_2 headerModifier = l2.u0(headerFillModifier, largePadding, smallPadding);
            final Arrangement.HorizontalOrVertical headerArrangement = s0.c_2.g;
            final r1.b_2.b_3 rowAlignment = r1.a_2.a_3.i;
            composer.c(-1989997165);
            final i2.s_2 headerPolicy = c1_2.a(headerArrangement, rowAlignment, composer);
            composer.c(1376089394);
            final c3.b_2 headerDensity = (c3.b_2) composer.w(localDensity);
            final androidx.compose.ui.unit.LayoutDirection headerLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
            final d2_2 headerViewConfiguration = (d2_2) composer.w(localViewConfiguration);
            final m1.a_2 headerContent = i2.n_2.b(headerModifier);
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
            l2.D0(composer, headerPolicy, setMeasurePolicy);
            l2.D0(composer, headerDensity, setDensity);
            l2.D0(composer, headerLayoutDirection, setLayoutDirection);
            l2.D0(composer, headerViewConfiguration, setViewConfiguration);
            composer.f();
            f7.g_2.k(0, headerContent, new x1_2<>(composer), composer, 2058660585, -326682362);
            // A single shared scope instance serves both body children, so their fractions are
            // measured against the same row.
            final f1_2 rowScope = f1_2.a;
            final String heading = model.getHeading();
            final Typography typography = AppTypography.typography;
            // The heading style starts from H6 and substitutes title_color; 262142 is passed
            // through unchanged, as for the "View" style.
            final androidx.compose.ui.text.TextStyle headingStyle = q2.q_2.a(typography.getH6(), a3.a_2.q(in.droom.eco.R.color.title_color, composer), 0L, null, null, 0L, 262142);
            i5.c(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, headingStyle, composer, 0, 0, 32766);
            // The label is a fixed string with no handler attached here, and it is passed 6 where
            // the heading passes 0.
            i5.c("View", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    q2.q_2.a(typography.getBody1(), a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer), 0L, null, null, 0L, 262142),
                    composer, 6, 0, 32766);
            // These five calls end the header row, in the C, C, D, C, C pattern repeated below;
            // the body row must not start before they run.
            composer.C();
            composer.C();
            composer.D();
            composer.C();
            composer.C();

            // Body row: description and user manual image
            final r1.f_2 bodyModifier = l2.w0(j1_2.d(baseModifier, 1.0F), largePadding, 0.0F, 0.0F, smallPadding, 6);
            composer.c(-1989997165);
            // The body uses arrangement s0.c_2.a instead of the header's s0.c_2.g, while keeping
            // the same rowAlignment.
            final i2.s_2 bodyPolicy = c1_2.a(s0.c_2.a, rowAlignment, composer);
            composer.c(1376089394);
            final c3.b_2 bodyDensity = (c3.b_2) composer.w(localDensity);
            final androidx.compose.ui.unit.LayoutDirection bodyLayoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.w(localLayoutDirection);
            final d2_2 bodyViewConfiguration = (d2_2) composer.w(localViewConfiguration);
            final m1.a_2 bodyContent = i2.n_2.b(bodyModifier);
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
            l2.D0(composer, bodyPolicy, setMeasurePolicy);
            l2.D0(composer, bodyDensity, setDensity);
            l2.D0(composer, bodyLayoutDirection, setLayoutDirection);
            l2.D0(composer, bodyViewConfiguration, setViewConfiguration);
            composer.f();
            f7.g_2.k(0, bodyContent, new x1_2<>(composer), composer, 2058660585, -326682362);
            // The fractions 0.7 and 0.3 given to the two children sum to 1.0, splitting the row
            // between text and drawable.
            TutorialsScreenKt.TutorialDescription(model.getDescription(), rowScope.a(baseModifier, 0.7F, true), composer, 0);
            // The heading is passed again alongside the drawable, and 100 is applied to the
            // image's modifier after its 0.3 fraction.
            t0_2.a(rb.a_2.P(in.droom.eco.R.drawable.ic_user_manual, composer), model.getHeading(),
                    j1_2.f(rowScope.a(baseModifier, 0.3F, true), 100), null, null, 0.0F, null, composer, 8, 120);
            // The first five calls close the body row and the last five close the outer column;
            // dropping or reordering any of them breaks the nesting.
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
        }
        // Both branches return the same kh.m_2.a value, so callers cannot tell a skip from a
        // rebuild.
        return kh.m_2.a;
    }
}
