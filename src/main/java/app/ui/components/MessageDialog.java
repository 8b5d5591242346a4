/*
 * Composable message dialog with a message and either one positive button or a negative and
 * positive pair. show first records per-argument change flags in dirty and may skip entirely.
 * Otherwise it resolves defaults (empty title and negative text, a string resource for the
 * positive text, a no-op negative action). It then builds DialogContent and passes it, with
 * onDismiss and DialogProperties, to e3.b_2.a. RestartBlock captures the resolved values so the
 * runtime can re-run show with them.
 */
package app.ui.components;

import androidx.compose.ui.window.DialogProperties;
import theme.AppTypography;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;

import aa.l2;

import androidx.compose.ui.platform.ViewConfiguration;

import b1.i5;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;


import kotlin.Unit;

import androidx.compose.ui.Modifier;

import s0.j1_2;
import s0.l1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageDialog {
    /**
     * $default holds a bit per omitted argument: 1 message, 2 title, 4 positive text, 8 negative
     * text, 0x10 onDismiss, 0x20 positive action, 0x40 negative action. $changed carries a
     * three-bit change slot per argument plus a lowest restart bit.
     */
    public static final void show(String dialogMessage, String title, String positiveButtonText, String negativeButtonText,
            Function0<Unit> onDismiss, Function0<Unit> positiveButtonAction, Function0<Unit> negativeButtonAction,
            Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.f(dialogMessage, "dialogMessage");
        Intrinsics.f(onDismiss, "onDismiss");
        Intrinsics.f(positiveButtonAction, "positiveButtonAction");
        Composer restartComposer = composer.startRestartGroup(391545157);
        // For each argument there are three cases. An omitted one gets 6 in its slot. One whose
        // slot the caller left empty is compared with changed() and gets 4 or 2, shifted into
        // place (e.g. 2048 or 1024 for negative text). One with caller-supplied bits keeps them.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (restartComposer.changed(dialogMessage) ? 4 : 2) | $changed;
        }
        String positiveText;
        // An omitted positive text is marked 128 without any comparison. The defaults step clears
        // this slot again once the resource text is chosen.
        if (($changed & 0x380) == 0) {
            int positiveBits;
            if (($default & 4) == 0) {
                positiveText = positiveButtonText;
                if (restartComposer.changed(positiveButtonText)) {
                    positiveBits = 256;
                } else {
                    positiveBits = 128;
                }
            } else {
                positiveText = positiveButtonText;
                positiveBits = 128;
            }
            dirty |= positiveBits;
        } else {
            positiveText = positiveButtonText;
        }
        int negativeTextDefault = $default & 8;
        String negativeText;
        if (negativeTextDefault != 0) {
            dirty |= 0xc00;
            negativeText = negativeButtonText;
        } else if (($changed & 0x1c00) == 0) {
            negativeText = negativeButtonText;
            dirty |= restartComposer.changed(negativeButtonText) ? 2048 : 1024;
        } else {
            negativeText = negativeButtonText;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= restartComposer.changed(onDismiss) ? 16384 : 8192;
        }
        int actionBits;
        if (($default & 0x20) != 0) {
            actionBits = 196608;
            dirty |= actionBits;
        } else if ((0x70000 & $changed) == 0) {
            actionBits = restartComposer.changed(positiveButtonAction) ? 131072 : 65536;
            dirty |= actionBits;
        }
        int negativeActionDefault = $default & 0x40;
        Function0 negativeAction;
        if (negativeActionDefault != 0) {
            dirty |= 0x180000;
            negativeAction = negativeButtonAction;
        } else if ((0x380000 & $changed) == 0) {
            negativeAction = negativeButtonAction;
            dirty |= restartComposer.changed(negativeButtonAction) ? 1048576 : 524288;
        } else {
            negativeAction = negativeButtonAction;
        }
        String titleText;
        // Skipping needs every masked slot to match the expected pattern and the composer to be in
        // skipping mode. The title is then kept exactly as given.
        if ((0x2db68b & dirty) == 599170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            titleText = title;
        } else {
            restartComposer.startDefaults();
            // When the call comes from RestartBlock (lowest $changed bit set) and defaults are
            // still valid, the already resolved arguments are kept instead of recomputed. The
            // positive text slot is still cleared if that text was defaulted.
            if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                titleText = title;
                dirty = ($default & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                String empty = "";
                titleText = ($default & 2) != 0 ? "" : title;
                if (($default & 4) != 0) {
                    // The default positive text is the ok string resource, read through the
                    // restart composer, and its change slot is then cleared.
                    positiveText = l2.G0(in.droom.eco.R.string.ok, restartComposer);
                    dirty &= ~0x380;
                }
                // Defaulting the negative text to empty is what routes the content to the
                // single-button branch. An omitted negative action becomes the shared no-op.
                negativeText = negativeTextDefault == 0 ? negativeText : empty;
                negativeAction = negativeActionDefault != 0 ? MessageDialog$DismissAction.INSTANCE : negativeAction;
            }
            restartComposer.endDefaults();
            // These copies are effectively final, so the local DialogContent class can capture
            // them; the originals are reassigned above and cannot be captured directly.
            int contentDirty = dirty;
            String contentNegativeText = negativeText;
            String contentPositiveText = positiveText;
            Function0 contentNegativeAction = negativeAction;
            final class DialogContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer contentComposer = (Composer) o1;
                    // The content lambda skips when its own flags match and the composer allows
                    // skipping; otherwise it rebuilds the whole dialog body.
                    if ((((Number) o2).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier background = rb.a_2.p(j1_2.d(companion, 0.9F), ComposeValues.white);
                        float smallSpacing = 8;
                        Modifier clipped = a7.a_2.t(background, y0.g_2.a(smallSpacing));
                        float largeSpacing = 16;
                        Modifier padded = l2.u0(clipped, largeSpacing, smallSpacing);
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        String message = dialogMessage;
                        int dirtyFlags = contentDirty;
                        String negative = contentNegativeText;
                        Function0<Unit> positiveAction = positiveButtonAction;
                        String positive = contentPositiveText;
                        Function0<Unit> negativeButtonClick = contentNegativeAction;
                        // The two replaceable groups opened here and the node started below are
                        // closed by the end calls after the last child. Any start added or removed
                        // must be matched there, or the composer's group stack goes out of step.
                        contentComposer.startReplaceableGroup(-1113030915);
                        MeasurePolicy measurePolicy = s0.m_2.a(arrangement, alignment, contentComposer);
                        contentComposer.startReplaceableGroup(1376089394);
                        // Density, layout direction and view configuration are read from
                        // composition locals before the node exists, then applied through
                        // ComposeUiNode's setters.
                        Density density = (Density) contentComposer.consume(androidx.compose.ui.platform.s0_2.e_3);
                        LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(androidx.compose.ui.platform.s0_2.j_4);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.consume(androidx.compose.ui.platform.s0_2.n_3);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 skippableUpdate = i2.n_2.b(padded);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            a7.a_2.O();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        // On first composition the composer is inserting and creates a node from
                        // the factory; on recomposition the existing node is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        l2.D0(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        l2.D0(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                        l2.D0(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        f7.g_2.k(0, skippableUpdate, a2.i_2.c(contentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer), contentComposer, 2058660585, 276693625);
                        // Children are emitted in order: PopupCloseButton, an l1_2.a item, the
                        // message, another l1_2.a item, the button area, and a last l1_2.a item.
                        PopupCloseButtonKt.PopupCloseButton(120, null, null, contentComposer, 6, 6);
                        l1_2.a(j1_2.f(companion, largeSpacing), contentComposer, 6);
                        long textColor = a3.a_2.q(in.droom.eco.R.color.title_color, contentComposer);
                        TextStyle messageStyle = AppTypography.typography.getBody1();
                        // dirtyFlags & 0xe passes on only the message's change slot, which already
                        // sits in the first slot where the text argument expects it.
                        i5.c(message, null, textColor, 0L, null, null, null, 0L, null, ComposeValues.textAlign(3), 0L, 0, false, 0, null, messageStyle, contentComposer,
                                dirtyFlags & 0xe, 0, 32250);
                        l1_2.a(j1_2.f(companion, largeSpacing), contentComposer, 6);
                        // Without a negative button text only the positive button is shown.
                        if ((negative.length() == 0 ? 1 : 0) != 0) {
                            contentComposer.startReplaceableGroup(1799757125);
                            RoundedCornerShape shape = y0.g_2.a(smallSpacing);
                            PaddingValues buttonPadding = b1.f_2.a;
                            ButtonColors colors = b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, contentComposer), contentComposer, 32768, 14);
                            Modifier buttonModifier = j1_2.d(companion, 0.5F);
                            // The click wrapper is remembered. A new InvokeAction is made only
                            // when positiveAction changed or nothing is stored yet; other
                            // recompositions reuse the same instance.
                            contentComposer.startReplaceableGroup(-3686930);
                            boolean changed = contentComposer.changed(positiveAction);
                            Object remembered = contentComposer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                remembered = new InvokeAction(positiveAction);
                                contentComposer.updateRememberedValue(remembered);
                            }
                            contentComposer.endReplaceableGroup();
                            // The label lambda receives the full dirtyFlags, and ButtonLabel
                            // extracts the positive text's slot from them.
                            b1.j_2.a((Function0) remembered, buttonModifier, false, null, null, shape, null, colors, null,
                                    l2.H(contentComposer, -318903523, new ButtonLabel(positive, dirtyFlags)), contentComposer, 805306416, 348);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(1799757870);
                            Modifier rowModifier = l2.v0(j1_2.d(companion, 1.0F), 0.0F, smallSpacing, 1);
                            // Each slot is moved to where DialogButtons expects it. Negative text
                            // (0x1c00) shifts down 9 to 0xe, e.g. 0x800 becomes 0x4, and positive
                            // text (0x380) shifts down 3 to 0x70. In the second word, the negative
                            // action (0x380000) lands at 0x70 and the positive action (0x70000) at
                            // 0x380.
                            int shifted = dirtyFlags >> 9;
                            FormComponents.DialogButtons(negative, positive, rowModifier, 0L, 0L, null, null, 0L, 0L, 0L, 0.0F, negativeButtonClick, positiveAction, contentComposer,
                                    shifted & 0xe | 0x180 | dirtyFlags >> 3 & 0x70, dirtyFlags >> 15 & 0x70 | shifted & 0x380, 2040);
                            contentComposer.endReplaceableGroup();
                        }
                        l1_2.a(j1_2.f(companion, largeSpacing), contentComposer, 6);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public DialogContent() {
                    super(2);
                }
            }
            DialogContent content;
            // onDismiss's slot (0xe000) is shifted down 12 into the first slot, e.g. 0x4000
            // becomes 0x4.
            e3.b_2.a(onDismiss, new DialogProperties(), l2.H(restartComposer, -1825468196, content = new DialogContent()), restartComposer, dirty >> 12 & 0xe | 0x180, 0);
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise RestartBlock is
        // registered so the runtime can re-run show.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String restartTitle = titleText;
            String restartPositiveText = positiveText;
            String restartNegativeText = negativeText;
            Function0 restartNegativeAction = negativeAction;
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The resolved title, texts and negative action are passed instead of the
                    // caller's originals. The lowest $changed bit is set so the defaults step
                    // keeps them, and $default is passed unchanged.
                    MessageDialog.show(dialogMessage, restartTitle, restartPositiveText, restartNegativeText, onDismiss, positiveButtonAction, restartNegativeAction, nextComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
