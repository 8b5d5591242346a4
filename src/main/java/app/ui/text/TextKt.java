/*
 * Composable that puts a string inside a square layout node. Missing colour, size, style and
 * modifier get defaults. The modifier chain ends in TextMeasurePolicy, so the node's side is the
 * larger of the content's width and height. Like other compiled composables, it records which
 * arguments changed, skips its body when none did, and registers a restart lambda holding the
 * resolved values.
 */
package app.ui.text;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import a2.i_2;

import aa.l2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.s0_2;
import androidx.fragment.app.g1_2;

import b1.i5;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import i2.n_2;

import app.ui.components.ComposeValues;
import androidx.compose.ui.layout.LayoutModifierKt;
import theme.AppTypography;


import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import s0.j1_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.style.TextAlign;

public final class TextKt
{

    public static final void Text(String s, long l, float f, TextStyle style, Modifier modifier, Composer composer, int i, int j)
    {
        Intrinsics.checkNotNullParameter(s, "text");
        Composer composerImpl = composer.startRestartGroup(-782553888);
        // Bits of dirty record which arguments changed since the last composition.
        int dirty = i;
        // Each argument has a 3-bit slot in dirty: s at bits 1-3, l at 4-6, f at 7-9, style at
        // 10-12 and modifier at 13-15. A slot the caller filled in i is kept. Otherwise it becomes
        // 4 when the composer reports a change and 2 when it does not. Defaulted s, f and modifier
        // become 6, while defaulted l and style become 2.
        if((j & 1) != 0)
        {
            dirty |= 6;
        } else
        if((i & 0xe) == 0)
            if(composerImpl.changed(s))
            {
                dirty |= 4;
            } else
            {
                dirty |= 2;
            }
        if((i & 0x70) == 0)
            if((j & 2) == 0 && composerImpl.changed(l))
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
            if(composerImpl.changed(f))
            {
                dirty |= 0x100;
            } else
            {
                dirty |= 0x80;
            }
        if((i & 0x1c00) == 0)
            if((j & 8) == 0 && composerImpl.changed(style))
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
            if(composerImpl.changed(modifier))
            {
                dirty |= 0x4000;
            } else
            {
                dirty |= 0x2000;
            }
        // The mask checks bit 0 and the low and top bit of each slot. Example: all five arguments
        // unchanged gives 2 + 0x10 + 0x80 + 0x400 + 0x2000 = 0x2492 = 9362, so the body is
        // skipped. A changed slot of 4 lacks its low bit and makes the body run.
        if((0xb6db & dirty) == 9362 && composerImpl.getSkipping())
        {
            composerImpl.skipToGroupEnd();
        } else
        {
            composerImpl.startDefaults();
            // Bit 0 of i comes from the restart lambda; unless defaults were invalidated, the
            // default computation is skipped and the passed-in resolved values are used.
            if((i & 1) != 0 && !composerImpl.getDefaultsInvalid())
            {
                composerImpl.skipToGroupEnd();
                // -113 is ~0x70 and clears l's slot; -7169 is ~0x1c00 and clears style's slot,
                // since defaulted values were not passed by a caller.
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
                    style = ComposeValues.copyColor(AppTypography.typography.getBody2(), ComposeValues.white);
                    dirty &= -7169;
                }
                if(modifierDefault != 0)
                    modifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            Alignment alignment = Alignment.Companion.getCenter();
            // The caller's modifier is combined with colour l by rb.a_2.o, and TextMeasurePolicy
            // is then added as a layout step for the square sizing.
            Modifier background = rb.a_2.o(modifier, l, y0.g_2.a);
            TextMeasurePolicy measureLambda = TextMeasurePolicy.INSTANCE;
            Intrinsics.checkNotNullParameter(background, "<this>");
            Modifier layoutModifier = LayoutModifierKt.layout(background, measureLambda);
            composerImpl.startReplaceableGroup(-1990474327);
            MeasurePolicy measurePolicy = s0.f_2.c(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            Density density = ((Density)composerImpl.consume(s0_2.e_3));
            LayoutDirection layoutDirection = ((LayoutDirection)composerImpl.consume(s0_2.j_4));
            ViewConfiguration viewConfiguration = ((ViewConfiguration)composerImpl.consume(s0_2.n_3));
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = n_2.b(layoutModifier);
            if(!(composerImpl.getApplier() instanceof Applier))
            {
                a7.a_2.O();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first insertion the node is built with ComposeUiNode's constructor; later
            // compositions reuse the existing node.
            if(composerImpl.getInserting())
                composerImpl.createNode(nodeFactory);
            else
                composerImpl.useNode();

            l2.D0(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            l2.D0(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
            l2.D0(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            g1_2.j(0, materialized, l7.k_2.d(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composerImpl), composerImpl, 2058660585, -1253629305);
            // dirty & 0xe passes s's slot as it is, and dirty << 6 & 0x70000 moves style's slot
            // from bits 10-12 to bits 16-18.
            i5.c(s, j1_2.b(l2.t0(Modifier.Companion, 4), f, Float.NaN), 0L, 0L, null, null, null, 0L, null, 
                    ComposeValues.textAlign(3), 0L, 0, false, 0, null, style, composerImpl, dirty & 0xe, dirty << 6 & 0x70000, 32252);
            i_2.i(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null)
        {
            // These finals are taken after defaults are resolved, so a restart passes the resolved
            // colour, size, style and modifier.
            final long colorValue = l;
            final float sizeValue = f;
            final TextStyle styleValue = style;
            final Modifier modifierValue = modifier;
            // Re-invokes this function when the scope is recomposed.
            final class Restart extends Lambda implements Function2
            {
                @Override
                public final Object invoke(Object obj, Object obj1)
                {
                    Composer restartComposer = (Composer)obj;
                    ((Number)obj1).intValue();
                    // i | 1 makes the restarted call skip the defaults step, and the unchanged j
                    // repeats the clearing of l's and style's slots.
                    TextKt.Text(s, colorValue, sizeValue, styleValue, modifierValue, restartComposer, i | 1, j);
                    return Unit.INSTANCE;
                }

                public Restart()
                {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
