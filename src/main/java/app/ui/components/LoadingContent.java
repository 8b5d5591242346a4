package app.ui.components;

import aa.l2;

import androidx.compose.ui.platform.d2_2;

import b1.i2_2;
import b1.i5;

import f1.j2_2;
import f1.x1_2;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import s0.j1_2;
import s0.l1_2;

/**
 * Draws a box aligned bottom-center holding a 24-unit spinner and a padded "Please wait..." label
 * in a column.
 */
public final class LoadingContent extends wh.l_2 implements vh.p_2 {
    public static final LoadingContent INSTANCE = new LoadingContent();

    public LoadingContent() {
        super(2);
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer2 = (f1.g_2) composerArg;
        // Same skip rule as other bodies: low bits equal to 2 mean no input changed.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer2.p()) {
            composer2.t();
        } else {
            r1.b_2 bottomCenter = r1.a_2.a_3.e;
            composer2.c(-1990474327);
            r1.f_2.a_2 companion = r1.f_2.a_2.w;
            i2.s_2 boxMeasurePolicy = s0.f_2.c(bottomCenter, false, composer2);
            composer2.c(1376089394);
            j2_2 localDensity = androidx.compose.ui.platform.s0_2.e_3;
            c3.b_2 density = (c3.b_2) composer2.w(localDensity);
            j2_2 localLayoutDirection = androidx.compose.ui.platform.s0_2.j_4;
            c3.j_2 layoutDirection = (c3.j_2) composer2.w(localLayoutDirection);
            j2_2 localViewConfiguration = androidx.compose.ui.platform.s0_2.n_3;
            d2_2 viewConfiguration = (d2_2) composer2.w(localViewConfiguration);
            k2.a_2.m.getClass();
            m_2$a constructor = k2.a_2.a_3.b_4;
            m1.a_2 materialized = i2.n_2.b(companion);
            // Layout nodes can only be emitted into the expected applier; any other applier
            // aborts.
            if (!(composer2.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer2.o();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer2.k()) {
                composer2.u(constructor);
            } else {
                composer2.x();
            }
            composer2.q();
            a_2$a_3$c constructorSetter = k2.a_2.a_3.e_3;
            // Measure policy, density, direction and view configuration are written into the node
            // in this order.
            l2.D0(composer2, boxMeasurePolicy, constructorSetter);
            a_2$a_3$a updateDensity = k2.a_2.a_3.d_4;
            l2.D0(composer2, density, updateDensity);
            a_2$a_3$b updateLayoutDirection = k2.a_2.a_3.f;
            l2.D0(composer2, layoutDirection, updateLayoutDirection);
            a_2$a_3$e updateViewConfiguration = k2.a_2.a_3.g;
            f7.g_2.k(0, materialized, a2.i_2.c(composer2, viewConfiguration, updateViewConfiguration, composer2), composer2, 2058660585, -1253629305);
            long backgroundColor = w1.s_2.d;
            r1.f_2 background = rb.a_2.o(companion, backgroundColor, y0.g_2.a);
            // Padding of 24 is shared with the rounded corner size of the label background.
            float f = 24;
            i2_2.a(0.0F, 0, 6, 0L, composer2, l2.t0(background, f));
            composer2.c(-1113030915);
            i2.s_2 columnMeasurePolicy = s0.m_2.a(s0.c_2.c, r1.a_2.a_3.k, composer2);
            composer2.c(1376089394);
            c3.b_2 density1 = (c3.b_2) composer2.w(localDensity);
            c3.j_2 layoutDirection1 = (c3.j_2) composer2.w(localLayoutDirection);
            d2_2 viewConfiguration1 = (d2_2) composer2.w(localViewConfiguration);
            m1.a_2 materialized1 = i2.n_2.b(companion);
            // The column repeats the node setup of the box with its own policy.
            if (!(composer2.r() instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer2.o();
            if (composer2.k()) {
                composer2.u(constructor);
            } else {
                composer2.x();
            }
            composer2.q();
            l2.D0(composer2, columnMeasurePolicy, constructorSetter);
            l2.D0(composer2, density1, updateDensity);
            l2.D0(composer2, layoutDirection1, updateLayoutDirection);
            l2.D0(composer2, viewConfiguration1, updateViewConfiguration);
            composer2.f();
            f7.g_2.k(0, materialized1, new x1_2<>(composer2), composer2, 2058660585, 276693625);
            l1_2.a(j1_2.f(companion, 88), composer2, 6);
            q2.q_2 textStyle = q2.q_2.a(AppTypography.typography.f, 0L, wd.c_2.g(16), u2.i_2.E, null, 0L, 262137);
            i5.c("Please wait...", l2.u0(rb.a_2.o(companion, backgroundColor, y0.g_2.a(f)), 32, 8), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, textStyle, composer2, 6, 0, 32764);
            // Each group opened above must be closed in reverse order; a missing call corrupts the
            // slot table.
            composer2.C();
            composer2.C();
            composer2.D();
            composer2.C();
            composer2.C();
            composer2.C();
            composer2.C();
            composer2.D();
            composer2.C();
            composer2.C();
        }
        return kh.m_2.a;
    }
}
