package app.ui.components;

import aa.l2;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;

import b1.i5;

import f1.k1_2;

import k2.m_2$a;

import s0.c1_2;
import s0.c_2$i;
import s0.j1_2;
import s0.l1_2;

/**
 * Composable row showing a checkbox, a spacer and a label; tapping anywhere on the row or the box
 * calls onCheckChanged with no argument.
 */
public final class LabeledCheckboxKt {
    public static final void LabeledCheckbox(boolean checked, String text, q2.q_2 textStyle, vh.Function0<kh.Unit> onCheckChanged, f1.Composer composer, int changed) {
        int dirty = changed;
        wh.Intrinsics.f(text, "text");
        wh.Intrinsics.f(textStyle, "textStyle");
        wh.Intrinsics.f(onCheckChanged, "onCheckChanged");
        f1.h_2 innerComposer = composer.m(1998246768);
        // Collect the change bits of each parameter that the caller did not already report
        if ((changed & 0xe) == 0) {
            dirty = (innerComposer.G(checked) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= innerComposer.E(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= innerComposer.E(textStyle) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (innerComposer.E(onCheckChanged) ? 2048 : 1024) : dirty;
        // 1170 is 0x492, the "same" bit in all four slots; when every input is unchanged and
        // skipping is allowed, the whole body is skipped.
        if ((dirtyAll & 0x16db) == 1170 && innerComposer.p()) {
            innerComposer.t();
        } else {
            c_2$i arrangement = s0.c_2.a;
            r1.b_2.b_3 alignment = r1.a_2.a_3.i;
            r1.Modifier.a_2 companion = r1.Modifier.a_2.w;
            r1.Modifier fillModifier = j1_2.d(companion, 1.0F);
            // The callback is remembered so the clickable modifier keeps the same lambda across
            // recompositions unless onCheckChanged itself changes.
            innerComposer.c(-3686930);
            boolean changedOnCheck = innerComposer.E(onCheckChanged);
            Object block = innerComposer.W();
            // A new wrapper is built only when onCheckChanged changed or nothing was stored yet.
            if (changedOnCheck || block == f1.Composer.Companion.Empty) {
                final class OnClickAction extends wh.Lambda implements vh.Function0 {
                    @Override // vh.Function0
                    public final Object invoke() {
                        onCheckChanged.invoke();
                        return kh.Unit.INSTANCE;
                    }

                    public OnClickAction() {
                        super(0);
                    }
                }
                block = new OnClickAction();
                innerComposer.t0(block);
            }
            innerComposer.N(false);
            r1.Modifier clickable = p0.n_2.d(fillModifier, (vh.Function0) block);
            innerComposer.c(-1989997165);
            i2.s_2 measurePolicy = c1_2.a(arrangement, alignment, innerComposer);
            innerComposer.c(1376089394);
            c3.Density density = (c3.Density) innerComposer.w(androidx.compose.ui.platform.s0_2.e_3);
            c3.j_2 layoutDirection = (c3.j_2) innerComposer.w(androidx.compose.ui.platform.s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) innerComposer.w(androidx.compose.ui.platform.s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a setMeasureBlock = k2.a_2.a_3.b_4;
            m1.a_2 materialized = i2.n_2.b(clickable);
            // The node can only be emitted into the expected applier type; anything else throws
            // before the node is created.
            if (!(innerComposer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            innerComposer.o();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (innerComposer.I) {
                innerComposer.u(setMeasureBlock);
            } else {
                innerComposer.x();
            }
            innerComposer.w = false;
            l2.D0(innerComposer, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(innerComposer, density, k2.a_2.a_3.d_4);
            l2.D0(innerComposer, layoutDirection, k2.a_2.a_3.f);
            g1_2.j(0, materialized, l7.k_2.d(innerComposer, viewConfiguration, k2.a_2.a_3.g, innerComposer), innerComposer, 2058660585, -326682362);
            // Checkbox colours derive from colorOnSurface.
            b1.a0_2 checkboxColors = l2.G(ColorPalette.colorOnSurface, innerComposer, 30);
            innerComposer.c(-3686930);
            boolean changedOnToggle = innerComposer.E(onCheckChanged);
            Object onToggle = innerComposer.W();
            if (changedOnToggle || onToggle == f1.Composer.Companion.Empty) {
                final class OnToggleAction extends wh.Lambda implements vh.Function1 {
                    /**
                     * The checkbox's new value is ignored; the caller decides the state from
                     * onCheckChanged and the checked argument.
                     */
                    @Override // vh.Function1
                    public final Object invoke(Object value) {
                        ((Boolean) value).booleanValue();
                        onCheckChanged.invoke();
                        return kh.Unit.INSTANCE;
                    }

                    public OnToggleAction() {
                        super(1);
                    }
                }
                onToggle = new OnToggleAction();
                innerComposer.t0(onToggle);
            }
            innerComposer.N(false);
            // Only the checked slot of dirtyAll is forwarded to the checkbox.
            b1.n_2.a(checked, (vh.Function1) onToggle, null, false, null, checkboxColors, innerComposer, dirtyAll & 0xe, 28);
            l1_2.a(j1_2.h(companion, TabDefaults.getDimens(innerComposer).spacing), innerComposer, 0);
            // The text slot is shifted down to position 0 and the textStyle slot shifted up into
            // the style position the text call expects.
            i5.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, innerComposer, dirtyAll >> 3 & 0xe, dirtyAll << 9 & 0x70000, 32766);
            a2.i_2.i(innerComposer, false, false, true, false);
            innerComposer.N(false);
        }
        // Registers a restart block so this scope can recompose alone with the same arguments;
        // changed | 1 sets the forced-recompose bit.
        k1_2 scope = innerComposer.Q();
        if (scope != null) {
            final class UpdateScopeBlock extends wh.Lambda implements vh.Function2 {
                @Override // vh.Function2
                public final Object invoke(Object composerArg, Object flags) {
                    f1.Composer nextComposer = (f1.Composer) composerArg;
                    ((Number) flags).intValue();
                    LabeledCheckboxKt.LabeledCheckbox(checked, text, textStyle, onCheckChanged, nextComposer, changed | 1);
                    return kh.Unit.INSTANCE;
                }

                public UpdateScopeBlock() {
                    super(2);
                }
            }
            scope.d = new UpdateScopeBlock();
        }
    }
}
