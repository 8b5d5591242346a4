package app.ui.text;

import a2.i_2;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;
import androidx.fragment.app.g1_2;

import b1.i5;

import c3.Density;
import c3.j_2;

import f1.Composer;
import f1.d_2;
import f1.h_2;
import f1.k1_2;

import i2.n_2;

import app.ui.components.b1_2;

import k2.m_2$a;

import kh.Unit;

import q2.q_2;

import r1.Modifier;

import s0.j1_2;

import vh.Function2;

import w1.s_2;

import wh.Intrinsics;
import wh.Lambda;

import z2.c_2;

public final class TextKt
{

    /**
     * Draws text on a coloured square background; bits of j mark which of color, size, style and
     * modifier take defaults.
     */
    public static final void Text(String s, long l, float f, q_2 style, Modifier modifier, Composer composer, int i, int j)
    {
        Intrinsics.checkNotNullParameter(s, "text");
        h_2 composerImpl = composer.m(-782553888);
        // Bits of dirty record which arguments changed since the last composition.
        int dirty = i;
        // Each argument owns a three-bit group in dirty; 6 means "static", 4 "changed", 2
        // "unchanged".
        if((j & 1) != 0)
        {
            dirty |= 6;
        } else
        if((i & 0xe) == 0)
            if(composerImpl.E(s))
            {
                dirty |= 4;
            } else
            {
                dirty |= 2;
            }
        // Color and style that will be defaulted are marked unchanged, since the caller's value is
        // ignored.
        if((i & 0x70) == 0)
            if((j & 2) == 0 && composerImpl.i(l))
            {
                dirty |= 0x20;
            } else
            {
                dirty |= 0x10;
            }
        int sizeDefault = j & 4;
        if(sizeDefault != 0)
        {
            dirty |= 0x180;
        } else
        if((i & 0x380) == 0)
            if(composerImpl.e(f))
            {
                dirty |= 0x100;
            } else
            {
                dirty |= 0x80;
            }
        if((i & 0x1c00) == 0)
            if((j & 8) == 0 && composerImpl.E(style))
            {
                dirty |= 0x800;
            } else
            {
                dirty |= 0x400;
            }
        int modifierDefault = j & 0x10;
        if(modifierDefault != 0)
        {
            dirty |= 0x6000;
        } else
        if((i & 0xe000) == 0)
            if(composerImpl.E(modifier))
            {
                dirty |= 0x4000;
            } else
            {
                dirty |= 0x2000;
            }
        // 9362 means every group reads "unchanged", so composition can be skipped when the
        // composer allows it.
        if((0xb6db & dirty) == 9362 && composerImpl.p())
        {
            composerImpl.t();
        } else
        {
            composerImpl.i0();
            // Bit 0 of i is set on restart; when not inserting, defaults already applied earlier
            // are kept.
            if((i & 1) != 0 && !composerImpl.V())
            {
                composerImpl.t();
                if((j & 2) != 0)
                    dirty &= -113;
                if((j & 8) != 0)
                    dirty &= -7169;
            } else
            {
                if((j & 2) != 0)
                {
                    l = a3.a_2.q(in.droom.eco.R.color.sub_title_color, composerImpl);
                    dirty &= -113;
                }
                if(sizeDefault != 0)
                    f = 16F;
                if((j & 8) != 0)
                {
                    style = q_2.a(b1_2.b.j, s_2.d, 0L, null, null, 0L, 262142);
                    dirty &= -7169;
                }
                if(modifierDefault != 0)
                    modifier = Modifier.a_2.w;
            }
            composerImpl.O();
            r1.b_2 alignment = r1.a_2.a_3.e;
            Modifier background = rb.a_2.o(modifier, l, y0.g_2.a);
            TextMeasurePolicy measureLambda = TextMeasurePolicy.INSTANCE;
            Intrinsics.checkNotNullParameter(background, "<this>");
            // Applies the square measure policy after the background so the background fills the
            // square.
            Modifier layoutModifier = background.q(new i2.q_2(measureLambda));
            composerImpl.c(-1990474327);
            i2.s_2 measurePolicy = s0.f_2.c(alignment, false, composerImpl);
            composerImpl.c(1376089394);
            Density density = ((Density)composerImpl.w(s0_2.e_3));
            j_2 layoutDirection = ((j_2)composerImpl.w(s0_2.j_4));
            d2_2 viewConfiguration = ((d2_2)composerImpl.w(s0_2.n_3));
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 materialized = n_2.b(layoutModifier);
            // The node can only be emitted into the expected applier type; anything else fails
            // here.
            if(!(composerImpl.a_5 instanceof d_2))
            {
                a7.a_2.O();
                throw null;
            }
            composerImpl.o();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if(composerImpl.I)
                composerImpl.u(nodeFactory);
            else
                composerImpl.x();
            composerImpl.w = false;
            l2.D0(composerImpl, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(composerImpl, density, k2.a_2.a_3.d_4);
            l2.D0(composerImpl, layoutDirection, k2.a_2.a_3.f);
            g1_2.j(0, materialized, l7.k_2.d(composerImpl, viewConfiguration, k2.a_2.a_3.g, composerImpl), composerImpl, 2058660585, -1253629305);
            i5.c(s, j1_2.b(l2.t0(Modifier.a_2.w, 4), f, Float.NaN), 0L, 0L, null, null, null, 0L, null, 
                    new c_2(3), 0L, 0, false, 0, null, style, composerImpl, dirty & 0xe, dirty << 6 & 0x70000, 32252);
            i_2.i(composerImpl, false, false, true, false);
            composerImpl.N(false);
        }
        k1_2 scope = composerImpl.Q();
        // No restart scope means this call will never be recomposed on its own.
        if(scope != null)
        {
            // Captures the resolved values so a restart reuses the defaults chosen in this pass.
            final long colorValue = l;
            final float sizeValue = f;
            final q_2 styleValue = style;
            final Modifier modifierValue = modifier;
            // Re-invokes this function when the scope is recomposed.
            final class Restart extends Lambda implements Function2
            {
                @Override
                public final Object invoke(Object obj, Object obj1)
                {
                    Composer restartComposer = (Composer)obj;
                    ((Number)obj1).intValue();
                    // i | 1 marks the call as a restart so defaults are not recomputed.
                    TextKt.Text(s, colorValue, sizeValue, styleValue, modifierValue, restartComposer, i | 1, j);
                    return Unit.INSTANCE;
                }

                public Restart()
                {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }
}
