/*
 * Composable that lays out three children in one full-width clickable node: a control fed checked
 * and CheckboxColors, a gap, and the text with textStyle. Per-parameter change bits are folded
 * into dirtyAll, and the body is skipped when nothing changed. Both the row tap and the control's
 * toggle go through wrappers remembered against onCheckChanged. A restart lambda repeats the whole
 * call after invalidation.
 */
package app.ui.components;

import androidx.compose.material.CheckboxColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.g1_2;

import b1.i5;

import androidx.compose.runtime.ScopeUpdateScope;


import s0.c1_2;
import s0.j1_2;
import s0.l1_2;

public final class LabeledCheckboxKt {
    /**
     * changed packs three bits per parameter: checked 0xe, text 0x70, textStyle 0x380,
     * onCheckChanged 0x1c00. The restart lambda sets bit 0. The caller must change checked itself,
     * because this function only reports taps.
     */
    public static final void LabeledCheckbox(boolean checked, String text, TextStyle textStyle, Function0<Unit> onCheckChanged, Composer composer, int changed) {
        int dirty = changed;
        wh.Intrinsics.f(text, "text");
        wh.Intrinsics.f(textStyle, "textStyle");
        wh.Intrinsics.f(onCheckChanged, "onCheckChanged");
        Composer innerComposer = composer.startRestartGroup(1998246768);
        // Collect the change bits of each parameter that the caller did not already report
        if ((changed & 0xe) == 0) {
            // A slot the caller left at 0 is filled by comparing with the slot table: 4 if
            // changed, 2 if the same. For example, changed 0 with checked unchanged gives dirty 2.
            // The later slots use 32/16, 256/128 and 2048/1024.
            dirty = (innerComposer.changed(checked) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= innerComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= innerComposer.changed(textStyle) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (innerComposer.changed(onCheckChanged) ? 2048 : 1024) : dirty;
        // 1170 is 2+16+128+1024, meaning every slot is unchanged. The mask also keeps bit 0, so a
        // restart call gives 1171 and recomposes. A changed checked gives 1172, which masks to
        // 1168 and also recomposes.
        if ((dirtyAll & 0x16db) == 1170 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = j1_2.d(companion, 1.0F);
            // Remembering the wrapper keyed on onCheckChanged keeps one instance across
            // recompositions, so the clickable modifier gets the same argument until the callback
            // changes.
            innerComposer.startReplaceableGroup(-3686930);
            boolean changedOnCheck = innerComposer.changed(onCheckChanged);
            Object block = innerComposer.rememberedValue();
            if (changedOnCheck || block == Composer.Companion.getEmpty()) {
                final class OnClickAction extends Lambda implements Function0 {
                    @Override // Function0
                    public final Object invoke() {
                        onCheckChanged.invoke();
                        return Unit.INSTANCE;
                    }

                    public OnClickAction() {
                        super(0);
                    }
                }
                block = new OnClickAction();
                innerComposer.updateRememberedValue(block);
            }
            innerComposer.endReplaceableGroup();
            Modifier clickable = p0.n_2.d(fillModifier, (Function0) block);
            innerComposer.startReplaceableGroup(-1989997165);
            // The measure policy uses Start arrangement with vertical centering. The density,
            // layout direction and view configuration locals are then applied to a node that is
            // created while inserting and reused on recomposition.
            MeasurePolicy measurePolicy = c1_2.a(arrangement, alignment, innerComposer);
            innerComposer.startReplaceableGroup(1376089394);
            Density density = (Density) innerComposer.consume(androidx.compose.ui.platform.s0_2.e_3);
            LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(androidx.compose.ui.platform.s0_2.j_4);
            ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(androidx.compose.ui.platform.s0_2.n_3);
            ComposeUiNode.Companion.getClass();
            Function0 setMeasureBlock = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = i2.n_2.b(clickable);
            if (!(innerComposer.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(setMeasureBlock);
            } else {
                innerComposer.useNode();
            }

            l2.D0(innerComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            l2.D0(innerComposer, density, ComposeUiNode.Companion.getSetDensity());
            l2.D0(innerComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            g1_2.j(0, materialized, l7.k_2.d(innerComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), innerComposer), innerComposer, 2058660585, -326682362);
            CheckboxColors checkboxColors = l2.G(ColorPalette.colorOnSurface, innerComposer, 30);
            innerComposer.startReplaceableGroup(-3686930);
            boolean changedOnToggle = innerComposer.changed(onCheckChanged);
            Object onToggle = innerComposer.rememberedValue();
            if (changedOnToggle || onToggle == Composer.Companion.getEmpty()) {
                // The Boolean argument is unboxed and ignored. Like the row tap, a toggle only
                // calls onCheckChanged, so the control shows a new state only when the caller
                // passes a new checked.
                final class OnToggleAction extends Lambda implements Function1 {
                    @Override // Function1
                    public final Object invoke(Object value) {
                        ((Boolean) value).booleanValue();
                        onCheckChanged.invoke();
                        return Unit.INSTANCE;
                    }

                    public OnToggleAction() {
                        super(1);
                    }
                }
                onToggle = new OnToggleAction();
                innerComposer.updateRememberedValue(onToggle);
            }
            innerComposer.endReplaceableGroup();
            // dirtyAll & 0xe forwards checked's change bits as the callee's first slot.
            b1.n_2.a(checked, (Function1) onToggle, null, false, null, checkboxColors, innerComposer, dirtyAll & 0xe, 28);
            l1_2.a(j1_2.h(companion, TabDefaults.getDimens(innerComposer).spacing), innerComposer, 0);
            // dirtyAll >> 3 & 0xe moves text's slot into the first slot, and << 9 & 0x70000 moves
            // textStyle's 0x380 slot to 0x70000. For example, text changed (32) gives 4, and
            // textStyle changed (256) gives 0x20000.
            i5.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, innerComposer, dirtyAll >> 3 & 0xe, dirtyAll << 9 & 0x70000, 32766);
            a2.i_2.i(innerComposer, false, false, true, false);
            innerComposer.endReplaceableGroup();
        }
        // A non-null scope receives a lambda that calls again with the same arguments and changed
        // | 1.
        ScopeUpdateScope scope = innerComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateScopeBlock extends Lambda implements Function2 {
                @Override // Function2
                public final Object invoke(Object composerArg, Object flags) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) flags).intValue();
                    LabeledCheckboxKt.LabeledCheckbox(checked, text, textStyle, onCheckChanged, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateScopeBlock() {
                    super(2);
                }
            }
            scope.updateScope(new UpdateScopeBlock());
        }
    }
}
