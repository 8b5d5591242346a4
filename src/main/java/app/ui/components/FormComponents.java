/*
 * Builds two Compose form widgets, a labelled text field and a centred row of two buttons, written
 * directly against the Composer calling convention, plus overloads that forward to them under
 * other names. Each main method takes trailing int words holding a 3-bit change slot per argument
 * and one default bit per argument. It folds its own composer.changed results into dirty words and
 * skips the whole group when every slot reads unchanged. Otherwise it resolves defaults between
 * startDefaults and endDefaults, emits children with remembered callback wrappers, and registers a
 * restart lambda that calls it again with the resolved values and bit 0 of the first word set.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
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

import b1.i5;
import b1.s4_2;
import b1.x1_2;

import androidx.compose.runtime.ScopeUpdateScope;


import s0.c1_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.RowScopeInstance;
import theme.AppTypography;
import s0.j1_2;

/**
 * Holds only static composable methods and no fields; all state lives in the Composer handed to
 * each call.
 */
public final class FormComponents {
    /**
     * Composes a text field from the arguments, with a label slot, colours, keyboard options and
     * optional icons. changed, changed1 and changed2 carry one 3-bit change slot per argument
     * above bit 0, and changed3 carries one default bit per argument in declaration order, from 1
     * for value to 0x400000 for onValueChange. For optional arguments a set default bit means the
     * passed value is replaced in the defaults block. For value, label and onValueChange the bit
     * only marks the slot as static, and no default replaces them.
     */
    public static final void LabeledTextField(String value, String label, Modifier modifier, long textColor,
            long fontSize, FontWeight fontWeight, int fontStyle, boolean permitValid, long focusedLabelColor,
            long unfocusedLabelColor, long focusedIndicatorColor, long cursorColor, long backgroundColor,
            int minLines, int maxLines, KeyboardActions keyboardActions, int keyboardType,
            VisualTransformation visualTransformation,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            boolean isError, boolean isEnabled, Function1<? super String, Unit> onValueChange,
            Composer composer1, int changed, int changed1, int changed2, int changed3) {
        // dirty covers the first ten arguments (value to unfocusedLabelColor), dirty1 the next ten
        // (focusedIndicatorColor to trailingIcon) and dirty2 the last three, three bits each
        // starting at bit 1. A slot the caller already filled with a non-zero code is kept as
        // passed and is not compared again.
        int dirty = changed;
        int dirty1 = changed1;
        int dirty2 = changed2;
        wh.k_2.f(value, "value");
        wh.k_2.f(label, "label");
        wh.k_2.f(onValueChange, "onValueChange");
        // The restart group opened under this fixed key is closed by the endRestartGroup near the
        // end on both the skipping and the composing path, so the composer's group stack stays
        // balanced.
        Composer composer = composer1.startRestartGroup(1442748508);

        // Record which arguments changed since the last composition.
        if ((changed3 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Worked case: if value equals the string seen last time, composer.changed returns
            // false and bits 1–3 become 2. A new string gives 4. A defaulted slot gets 6, which
            // the skip check further down treats like 2.
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        if ((changed3 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int modifierDefault = changed3 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 2048 is the changed code of the fourth slot (bits 10–12) and 8192 the unchanged code of
        // the fifth slot (bits 13–15). The minLines and maxLines checks in dirty1 reuse them at
        // those same positions.
        int differentFlag = 2048;
        if ((changed & 0x1c00) == 0) {
            // textColor gets no static code when defaulted. A set default bit records it as
            // unchanged (1024) without comparing, and the defaults block later clears the slot to
            // 0 once the resource colour replaces it.
            dirty |= (changed3 & 8) == 0 && composer.changed(textColor) ? 2048 : 1024;
        }
        int fontSizeDefault = changed3 & 0x10;
        int differentFlag1 = 8192;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(fontSize) ? 16384 : 8192;
        }
        int fontWeightDefault = changed3 & 0x20;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(fontWeight) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            // fontStyle follows the textColor pattern. When defaulted it is marked unchanged here
            // and its slot is cleared once the default is applied.
            dirty |= (changed3 & 0x40) == 0 && composer.changed(fontStyle) ? 1048576 : 524288;
        }
        int permitValidDefault = changed3 & 0x80;
        if (permitValidDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(permitValid) ? 8388608 : 4194304;
        }
        int focusedLabelColorDefault = changed3 & 0x100;
        if (focusedLabelColorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(focusedLabelColor) ? 67108864 : 33554432;
        }
        int unfocusedLabelColorDefault = changed3 & 0x200;
        if (unfocusedLabelColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer.changed(unfocusedLabelColor) ? 536870912 : 268435456;
        }
        int focusedIndicatorColorDefault = changed3 & 0x400;
        if (focusedIndicatorColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // From here the same slot layout repeats in dirty1, starting again at bits 1–3 for
            // focusedIndicatorColor.
            dirty1 = changed1 | (composer.changed(focusedIndicatorColor) ? 4 : 2);
        }
        int cursorColorDefault = changed3 & 0x800;
        if (cursorColorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(cursorColor) ? 32 : 16;
        }
        int backgroundColorDefault = changed3 & 0x1000;
        if (backgroundColorDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            // This is the same rule with the condition inverted: a defaulted or equal minLines
            // gives 1024, and only a changed, non-defaulted one gives 2048.
            dirty1 |= (changed3 & 0x2000) != 0 || !composer.changed(minLines) ? 1024 : differentFlag;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (changed3 & 0x4000) == 0 && composer.changed(maxLines) ? 16384 : differentFlag1;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= (changed3 & 0x8000) == 0 && composer.changed(keyboardActions) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (changed3 & 0x10000) == 0 && composer.changed(keyboardType) ? 1048576 : 524288;
        }
        int visualTransformationDefault = changed3 & 0x20000;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 8388608 : 4194304;
        }
        int leadingIconDefault = changed3 & 0x40000;
        if (leadingIconDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composer.changed(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = changed3 & 0x80000;
        if (trailingIconDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= composer.changed(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = changed3 & 0x100000;
        if (isErrorDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            // dirty2 starts over at bits 1–3 for isError, then 4–6 for isEnabled and 7–9 for
            // onValueChange.
            dirty2 = changed2 | (composer.changed(isError) ? 4 : 2);
        }
        int isEnabledDefault = changed3 & 0x200000;
        if (isEnabledDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x70) == 0) {
            dirty2 |= composer.changed(isEnabled) ? 32 : 16;
        }
        if ((changed3 & 0x400000) != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x380) == 0) {
            dirty2 |= composer.changed(onValueChange) ? 256 : 128;
        }

        // These locals carry the values actually used on this pass, either as passed (skip and
        // restart paths) or replaced by defaults. The restart lambda captures them, so a later
        // restart sees what this pass composed.
        Modifier modifier1;
        FontWeight fontWeight1;
        KeyboardActions keyboardActions1;
        VisualTransformation visualTransformation1;
        Function2 leadingIcon1;
        Function2 trailingIcon1;
        // Skip when nothing changed and the composer allows skipping.
        if ((0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x2db) == 146
                && composer.getSkipping()) {
            // Worked check: with all ten slots of dirty at their unchanged codes (2, 16, 128, …
            // 0x10000000) the masked sum is 0x12492492 = 306783378. dirty2's three slots give 2 +
            // 16 + 128 = 146. The mask keeps bit 0 and two bits of each slot, so a defaulted 6
            // still matches while a changed 4 and a set bit 0 do not. skipToGroupEnd then reuses
            // the group's previous content.
            composer.skipToGroupEnd();
            modifier1 = modifier;
            fontWeight1 = fontWeight;
            keyboardActions1 = keyboardActions;
            visualTransformation1 = visualTransformation;
            leadingIcon1 = leadingIcon;
            trailingIcon1 = trailingIcon;
        } else {
            // Default evaluation is bracketed so the composer can report through
            // getDefaultsInvalid whether the defaults stored on an earlier pass may be reused.
            composer.startDefaults();
            boolean isError1;
            // Bit 0 of changed is set by the restart lambda below, whose arguments already hold
            // resolved defaults. Unless the composer reports the defaults invalid, the stored
            // defaults group is skipped and the values are taken as passed. Slots of defaulted
            // arguments without a static code are still cleared to 0, as on a first pass.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed3 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((changed3 & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((changed3 & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((changed3 & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                if ((0x8000 & changed3) != 0) {
                    dirty1 &= ~0x70000;
                }
                // This applies the same clearing to keyboardType's slot, written as a conditional
                // expression.
                dirty1 = (changed3 & 0x10000) != 0 ? dirty1 & ~0x380000 : dirty1;
                modifier1 = modifier;
                fontWeight1 = fontWeight;
                keyboardActions1 = keyboardActions;
                visualTransformation1 = visualTransformation;
                leadingIcon1 = leadingIcon;
                trailingIcon1 = trailingIcon;
                isError1 = isError;
            } else {
                // Apply default values for omitted arguments.
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                } else {
                    modifier1 = modifier;
                }
                if ((changed3 & 8) != 0) {
                    // The default text colour is read through the composer from the title_color
                    // colour resource, so its slot is cleared to 0 rather than left at the 1024
                    // set above.
                    textColor = a3.a_2.q(in.droom.eco.R.color.title_color, composer);
                    dirty &= ~0x1c00;
                }
                if (fontSizeDefault != 0) {
                    // The default size comes from 14 passed to wd.c_2.g. Its slot already holds
                    // the static code 0x6000, so it is not cleared.
                    fontSize = wd.c_2.g(14);
                }
                if (fontWeightDefault != 0) {
                    fontWeight1 = FontWeight.Companion.getNormal();
                } else {
                    fontWeight1 = fontWeight;
                }
                if ((changed3 & 0x40) != 0) {
                    dirty &= ~0x380000;
                    fontStyle = 0;
                }
                isError1 = true;
                if (permitValidDefault != 0) {
                    permitValid = true;
                }
                if (focusedLabelColorDefault != 0) {
                    // Without explicit colours, both label colours and the background share
                    // ColorPalette.colorPrimary, while the indicator and the cursor share
                    // colorSecondary.
                    focusedLabelColor = ColorPalette.colorPrimary;
                }
                if (unfocusedLabelColorDefault != 0) {
                    unfocusedLabelColor = ColorPalette.colorPrimary;
                }
                if (focusedIndicatorColorDefault != 0) {
                    focusedIndicatorColor = ColorPalette.colorSecondary;
                }
                if (cursorColorDefault != 0) {
                    cursorColor = ColorPalette.colorSecondary;
                }
                if (backgroundColorDefault != 0) {
                    backgroundColor = ColorPalette.colorPrimary;
                }
                if ((changed3 & 0x2000) != 0) {
                    minLines = 7;
                    dirty1 &= ~0x1c00;
                }
                if ((changed3 & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                    maxLines = 1;
                }
                if ((0x8000 & changed3) != 0) {
                    // A defaulted keyboardActions becomes KeyboardActions.Companion.getDefault(),
                    // the same object the final call also reads into defaultKeyboardActions.
                    keyboardActions1 = KeyboardActions.Companion.getDefault();
                    dirty1 &= ~0x70000;
                } else {
                    keyboardActions1 = keyboardActions;
                }
                if ((changed3 & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                    keyboardType = 0;
                }
                if (visualTransformationDefault != 0) {
                    visualTransformation1 = VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation1 = visualTransformation;
                }
                if (leadingIconDefault != 0) {
                    // Defaulted icon slots become null and are handed on to x1_2.a as null.
                    leadingIcon1 = null;
                } else {
                    leadingIcon1 = leadingIcon;
                }
                if (trailingIconDefault != 0) {
                    trailingIcon1 = null;
                } else {
                    trailingIcon1 = trailingIcon;
                }
                if (isErrorDefault == 0) {
                    isError1 = isError;
                }
                if (isEnabledDefault != 0) {
                    isEnabled = false;
                }
            }
            // Everything below reads the resolved values, so every default must be applied before
            // this point.
            composer.endDefaults();
            FontFamily fontFamily = AppTypography.fontFamily;
            // The text style combines the resolved size, weight and style with AppTypography's
            // shared font family. The label content further down builds a style from the same four
            // inputs.
            TextStyle textStyle = ComposeValues.textStyle(fontSize, fontWeight1, ComposeValues.fontStyle(fontStyle), fontFamily);
            // shiftedDirty & 0xe000 in the final call is permitValid's slot moved down nine bits
            // (0x1c00000 >> 9 = 0xe000), the fifth position of the callee's second change word.
            int shiftedDirty = dirty >> 9;
            // Gathers six colour arguments into one TextFieldColors through s4_2.a, with textColor
            // first and backgroundColor second, so they reach x1_2.a only through colors.
            TextFieldColors colors = s4_2.a(textColor, backgroundColor, focusedLabelColor, focusedIndicatorColor,
                    unfocusedLabelColor, cursorColor, composer, 1998742);
            // keyboardType, maxLines and minLines reach x1_2.a only inside this KeyboardOptions,
            // since the final call passes none of them directly.
            KeyboardOptions keyboardOptions = z0.o0_2.a(keyboardType, maxLines, minLines, 2);
            // This replaceable group holds one remembered slot. The wrapper is rebuilt only when
            // onValueChange compares unequal to last time or nothing is stored yet, so otherwise
            // x1_2.a receives the same handler object on every recomposition.
            composer.startReplaceableGroup(-3686930);
            boolean valueChangeChanged = composer.changed(onValueChange);
            Object valueChangeHandler = composer.rememberedValue();
            if (valueChangeChanged || valueChangeHandler == Composer.Companion.getEmpty()) {
                // Forwards each new text unchanged to onValueChange and returns Unit; it holds no
                // state of its own.
                final class ValueChangeHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object newValue) {
                        String text = (String) newValue;
                        wh.k_2.f(text, "it");
                        onValueChange.invoke(text);
                        return Unit.INSTANCE;
                    }

                    public ValueChangeHandler() {
                        // The arity passed to kotlin's Lambda is one, matching Function1.
                        super(1);
                    }
                }
                valueChangeHandler = new ValueChangeHandler();
                composer.updateRememberedValue(valueChangeHandler);
            }
            composer.endReplaceableGroup();
            Function1 onValueChange1 = (Function1) valueChangeHandler;
            // Java local classes may only capture effectively final locals, and fontSize,
            // fontWeight1, fontStyle and dirty may be reassigned above, so the label content
            // captures these copies instead.
            long labelFontSize = fontSize;
            FontWeight labelFontWeight = fontWeight1;
            int labelFontStyle = fontStyle;
            int labelDirty = dirty;
            // Label slot content. It skips when its own change word allows; otherwise it passes
            // the label text and a style built from the field's size, weight and style to i5.c.
            final class LabelContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer labelComposer = (Composer) composerArg;
                    // Masking with 0xb keeps bit 0 and two bits of the first slot. A result of 2
                    // means the restart flag is clear and the slot reads unchanged; any other
                    // result composes the label again.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        String labelText = label;
                        FontFamily labelFontFamily = AppTypography.fontFamily;
                        Object defaultStyle = TextStyle.Companion.getDefault();
                        long labelSize = labelFontSize;
                        FontWeight labelWeight = labelFontWeight;
                        int labelStyle = labelFontStyle;
                        FontStyle labelFontStyleValue = ComposeValues.fontStyle(labelStyle);
                        // labelDirty >> 3 & 0xe moves label's slot from bits 4–6 down to bits 1–3,
                        // the first slot of i5.c. An unchanged label, 16, becomes 2 and a changed
                        // one, 32, becomes 4.
                        i5.c(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                ComposeValues.textStyle(labelSize, labelWeight, labelFontStyleValue, labelFontFamily),
                                labelComposer, labelDirty >> 3 & 0xe, 0, 32766);
                    }
                    return Unit.INSTANCE;
                }

                public LabelContent() {
                    super(2);
                }
            }
            // The label content is wrapped under a fixed key, and the result, typed
            // ComposableLambda, fills the label argument of the final call.
            ComposableLambda labelLambda = l2.H(composer, 286800118, new LabelContent());
            // Shifting dirty2 up by nine moves isError's slot from 0xe to 0x1c00 and isEnabled's
            // from 0x70 to 0xe000, their fourth and fifth positions in the callee's first change
            // word.
            int shiftedDirty2 = dirty2 << 9;
            KeyboardActions defaultKeyboardActions = KeyboardActions.Companion.getDefault();
            // The first change word takes value (0xe) and modifier (0x380) from dirty in place,
            // isError and isEnabled from shiftedDirty2, and both icons (0xe000000, 0x70000000)
            // from dirty1 in place. It adds 0x180000, the static code in labelLambda's seventh
            // slot. The second word takes visualTransformation (0x1c00000 >> 18 = 0x70),
            // keyboardActions (0x70000 >> 6 = 0x1c00) and permitValid from shiftedDirty.
            // onValueChange1's slot is left at 0.
            x1_2.a(value, onValueChange1, modifier1, isError1, isEnabled, textStyle, labelLambda, null, leadingIcon1,
                    trailingIcon1, false, visualTransformation1, keyboardOptions, keyboardActions1, permitValid, 0,
                    null, null, colors, composer,
                    0x180000 | dirty & 0xe | dirty & 0x380 | shiftedDirty2 & 0x1c00 | shiftedDirty2 & 0xe000
                            | dirty1 & 0xe000000 | dirty1 & 0x70000000,
                    dirty1 >> 18 & 0x70 | 0 | dirty1 >> 6 & 0x1c00 | shiftedDirty & 0xe000, 230528);
            // isError is overwritten with the resolved value so the restart lambda captures what
            // was composed rather than the raw argument.
            isError = isError1;
        }
        // A null scope means the composer asked for no restart lambda for this group, so none is
        // built.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These copies exist because the originals may have been reassigned, and the local
            // class below can only capture effectively final variables.
            Modifier restartModifier = modifier1;
            long restartTextColor = textColor;
            long restartFontSize = fontSize;
            FontWeight restartFontWeight = fontWeight1;
            int restartFontStyle = fontStyle;
            boolean restartPermitValid = permitValid;
            long restartFocusedLabelColor = focusedLabelColor;
            long restartUnfocusedLabelColor = unfocusedLabelColor;
            long restartFocusedIndicatorColor = focusedIndicatorColor;
            long restartCursorColor = cursorColor;
            long restartBackgroundColor = backgroundColor;
            int restartMinLines = minLines;
            int restartMaxLines = maxLines;
            KeyboardActions restartKeyboardActions = keyboardActions1;
            int restartKeyboardType = keyboardType;
            VisualTransformation restartVisualTransformation = visualTransformation1;
            Function2 restartLeadingIcon = leadingIcon1;
            Function2 restartTrailingIcon = trailingIcon1;
            boolean restartIsError = isError;
            boolean restartIsEnabled = isEnabled;
            final class RestartLabeledTextField extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Calls the method again with the resolved values and changed | 1, which sends
                    // the next pass down the branch that keeps them instead of recomputing
                    // defaults. changed1 to changed3 pass unchanged, so the same default bits
                    // still clear the same slots. The change word handed to the lambda is read but
                    // unused.
                    FormComponents.LabeledTextField(value, label, restartModifier, restartTextColor, restartFontSize,
                            restartFontWeight, restartFontStyle, restartPermitValid, restartFocusedLabelColor,
                            restartUnfocusedLabelColor, restartFocusedIndicatorColor, restartCursorColor,
                            restartBackgroundColor, restartMinLines, restartMaxLines, restartKeyboardActions,
                            restartKeyboardType, restartVisualTransformation, restartLeadingIcon, restartTrailingIcon,
                            restartIsError, restartIsEnabled, onValueChange, restartComposer, changed | 1, changed1,
                            changed2, changed3);
                    return Unit.INSTANCE;
                }

                public RestartLabeledTextField() {
                    super(2);
                }
            }
            // Registering the lambda lets the composer recompose this group alone by calling it.
            scope.updateScope(new RestartLabeledTextField());
        }
    }

    /**
     * Composes a centred Row of two equally weighted buttons: the left one with a border and
     * rounded shape, the right one with ButtonColors, each with its own click callback. changed
     * holds slots for the first nine arguments, and changed1 holds slots for textVerticalPadding
     * and the two callbacks. changed2 carries one default bit per argument, from 1 for
     * leftButtonText to 0x1000 for onRightButtonClick, with fontSize at 0x200 and
     * textVerticalPadding at 0x400.
     */
    public static final void DualButtonRow(String leftButtonText, String rightButtonText, Modifier modifier,
            long leftTextColor, long leftBorderColor, TextStyle leftTextStyle, TextStyle rightTextStyle,
            long rightTextColor, long rightButtonColor, long fontSize, float textVerticalPadding,
            Function0<Unit> onLeftButtonClick, Function0<Unit> onRightButtonClick, Composer composer1, int changed,
            int changed1, int changed2) {
        int dirty = changed;
        int dirty1 = changed1;
        wh.k_2.f(leftButtonText, "leftButtonText");
        wh.k_2.f(rightButtonText, "rightButtonText");
        wh.k_2.f(onLeftButtonClick, "onLeftButtonClick");
        wh.k_2.f(onRightButtonClick, "onRightButtonClick");
        // The restart group is closed by the endRestartGroup near the end on both the skipping and
        // the composing path.
        Composer composer = composer1.startRestartGroup(1268877759);

        // Record which arguments changed since the last composition.
        if ((changed2 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(leftButtonText) ? 4 : 2) | changed;
        }
        if ((changed2 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(rightButtonText) ? 32 : 16;
        }
        int modifierDefault = changed2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // leftTextColor, leftBorderColor, both text styles and rightButtonColor follow one
            // rule: a set default bit records them as unchanged without comparing, and the
            // defaults block clears the slot after replacing the value.
            dirty |= (changed2 & 8) == 0 && composer.changed(leftTextColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            int borderColorFlag;
            if ((changed2 & 0x10) == 0 && composer.changed(leftBorderColor)) {
                borderColorFlag = 16384;
            } else {
                borderColorFlag = 8192;
            }
            dirty |= borderColorFlag;
        }
        TextStyle leftTextStyle1;
        // leftTextStyle1 is assigned on every branch so the defaults block can later replace it,
        // while the restart lambda still has a value on the skipping path.
        if ((0x70000 & changed) == 0) {
            int leftStyleFlag;
            if ((changed2 & 0x20) == 0) {
                leftTextStyle1 = leftTextStyle;
                if (composer.changed(leftTextStyle)) {
                    leftStyleFlag = 131072;
                } else {
                    leftStyleFlag = 65536;
                }
            } else {
                leftTextStyle1 = leftTextStyle;
                leftStyleFlag = 65536;
            }
            dirty |= leftStyleFlag;
        } else {
            leftTextStyle1 = leftTextStyle;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (changed2 & 0x40) == 0 && composer.changed(rightTextStyle) ? 1048576 : 524288;
        }
        int rightTextColorDefault = changed2 & 0x80;
        if (rightTextColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(rightTextColor) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= (changed2 & 0x100) == 0 && composer.changed(rightButtonColor) ? 67108864 : 33554432;
        }
        if ((changed1 & 0xe) == 0) {
            int paddingFlag;
            if ((changed2 & 0x400) == 0 && composer.changed(textVerticalPadding)) {
                paddingFlag = 4;
            } else {
                paddingFlag = 2;
            }
            // dirty1 restarts at bits 1–3 with textVerticalPadding, then 4–6 and 7–9 for the two
            // callbacks.
            dirty1 = paddingFlag | changed1;
        }
        if ((changed2 & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(onLeftButtonClick) ? 32 : 16;
        }
        if ((changed2 & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(onRightButtonClick) ? 256 : 128;
        }

        Modifier modifier1;
        TextStyle rightTextStyle1;
        // Skip when nothing changed and the composer allows skipping.
        if ((0xb6db6db & dirty) == 38347922 && (dirty1 & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            rightTextStyle1 = rightTextStyle;
        } else {
            composer.startDefaults();
            TextStyle rightTextStyle2;
            // This is the restart path, where bit 0 was set by the restart lambda below. Stored
            // defaults are kept, and only the slots of resource- or style-based defaults are
            // cleared, as on a first pass.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((changed2 & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((changed2 & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((changed2 & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((changed2 & 0x100) != 0) {
                    // 0xf1ffffff equals ~0xe000000 and clears rightButtonColor's slot at bits
                    // 25–27.
                    dirty &= 0xf1ffffff;
                }
                modifier1 = modifier;
                rightTextStyle2 = rightTextStyle;
            } else {
                // Apply default values for omitted arguments.
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                } else {
                    modifier1 = modifier;
                }
                if ((changed2 & 8) != 0) {
                    // leftTextColor, leftBorderColor and rightButtonColor all default to the
                    // blue_text_color colour resource read through the composer.
                    leftTextColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer);
                    dirty &= ~0x1c00;
                }
                if ((changed2 & 0x10) != 0) {
                    leftBorderColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer);
                    dirty &= ~0xe000;
                }
                if ((changed2 & 0x20) != 0) {
                    // Both text styles default to AppTypography's button style, and the right text
                    // colour defaults to ComposeValues.white.
                    leftTextStyle1 = AppTypography.typography.getButton();
                    dirty &= ~0x70000;
                }
                if ((changed2 & 0x40) != 0) {
                    rightTextStyle2 = AppTypography.typography.getButton();
                    dirty &= ~0x380000;
                } else {
                    rightTextStyle2 = rightTextStyle;
                }
                if (rightTextColorDefault != 0) {
                    rightTextColor = ComposeValues.white;
                }
                if ((changed2 & 0x100) != 0) {
                    rightButtonColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer);
                    dirty &= 0xf1ffffff;
                }
                fontSize = (changed2 & 0x200) != 0 ? wd.c_2.g(14) : fontSize;
                if ((changed2 & 0x400) != 0) {
                    // The default vertical text padding comes from TabDefaults' dimensions read
                    // through the composer. The same dimensions later supply the gap between the
                    // buttons.
                    textVerticalPadding = TabDefaults.getDimens(composer).verticalPadding;
                }
            }
            composer.endDefaults();
            // Content is centred on both axes, and c1_2.a turns the arrangement and alignment into
            // the MeasurePolicy set on the row's node.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // dirty >> 6 & 0xe moves modifier's slot (0x380) to the first position; 0x1b0 adds
            // static codes for the arrangement and alignment slots.
            int rowFlags = dirty >> 6 & 0xe | 0x1b0;
            composer.startReplaceableGroup(-1989997165);
            MeasurePolicy measurePolicy = c1_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals,
            // so the node receives the values in effect at this point of the tree.
            Density density = (Density) composer.consume(androidx.compose.ui.platform.s0_2.e_3);
            TextStyle rightStyle = rightTextStyle2;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.s0_2.j_4);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(androidx.compose.ui.platform.s0_2.n_3);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 skippableUpdate = i2.n_2.b(modifier1);
            int nodeFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // The node is emitted only under an Applier; otherwise a7.a_2.O() is called and the
            // method throws.
            if (!(composer.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            // While inserting, a fresh node comes from the ComposeUiNode constructor; on
            // recomposition the node already in this slot is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // Measure policy, density and layout direction are each paired with their
            // ComposeUiNode setter through l2.D0. The view configuration follows in the next call,
            // together with the modifier update.
            l2.D0(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            l2.D0(composer, density, ComposeUiNode.Companion.getSetDensity());
            l2.D0(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            skippableUpdate.invoke(l7.k_2.d(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer,
                    nodeFlags >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-326682362);
            if ((nodeFlags >> 9 & 0xe & 0xb ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                int scopeFlags = rowFlags >> 6 & 0x70 | 6;
                if ((((scopeFlags & 0xe) == 0 ? scopeFlags | (composer.changed(rowScope) ? 4 : 2) : scopeFlags) & 0x5b) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both buttons use a corner radius of 8 passed to y0.g_2.a, and the left
                    // button also gets a BorderStroke of width 2 in leftBorderColor.
                    float cornerRadius = 8;
                    RoundedCornerShape leftShape = y0.g_2.a(cornerRadius);
                    BorderStroke leftBorder = a3.a_2.e(2, leftBorderColor);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    float zeroSize = 0;
                    // Both buttons get weight 1 with fill true inside the row, so they split its
                    // width equally regardless of text length. TabDefaults' buttonSpacing goes
                    // through l2.w0 in the third position here and the first for the right button.
                    Modifier leftModifier = l2.w0(rowScope.weight(j1_2.h(modifierCompanion, zeroSize), 1.0F, true), 0.0F, 0.0F,
                            TabDefaults.getDimens(composer).buttonSpacing, 0.0F, 11);
                    // The click wrapper is remembered the same way as the text field's handler and
                    // is rebuilt only when onLeftButtonClick compares unequal or nothing is stored
                    // yet.
                    composer.startReplaceableGroup(-3686930);
                    boolean leftClickChanged = composer.changed(onLeftButtonClick);
                    Object leftClickHandler = composer.rememberedValue();
                    if (leftClickChanged || leftClickHandler == Composer.Companion.getEmpty()) {
                        final class LeftClickHandler extends Lambda implements Function0 {
                            @Override
                            public final Object invoke() {
                                onLeftButtonClick.invoke();
                                return Unit.INSTANCE;
                            }

                            public LeftClickHandler() {
                                super(0);
                            }
                        }
                        leftClickHandler = new LeftClickHandler();
                        composer.updateRememberedValue(leftClickHandler);
                    }
                    composer.endReplaceableGroup();
                    // Copies for capture: textVerticalPadding, leftTextColor, leftTextStyle1 and
                    // dirty may all be reassigned above, and the content class needs effectively
                    // final locals.
                    float textPadding = textVerticalPadding;
                    long leftColor = leftTextColor;
                    TextStyle leftStyle = leftTextStyle1;
                    int rowDirty = dirty;
                    // Left button content. It passes the button text, the captured colour and
                    // style, and a modifier carrying the vertical padding to i5.c.
                    final class LeftButtonContent extends Lambda implements Function3 {
                        @Override
                        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            RowScope buttonScope = (RowScope) scopeArg;
                            Composer contentComposer = (Composer) composerArg;
                            int contentChanged = ((Number) changedArg).intValue();
                            wh.k_2.f(buttonScope, "$this$OutlinedButton");
                            if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                Modifier textModifier = l2.v0(Modifier.Companion, 0.0F, textPadding, 1);
                                String text = leftButtonText;
                                long color = leftColor;
                                TextStyle style = leftStyle;
                                int flags = rowDirty;
                                // flags & 0xe passes leftButtonText's slot in place, and flags >>
                                // 3 & 0x380 moves leftTextColor from 0x1c00 to the third slot.
                                // flags & 0x70000 keeps leftTextStyle where it is, e.g. an
                                // unchanged colour, 1024, arrives as 128.
                                i5.c(text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        null, style, contentComposer, flags & 0xe | flags >> 3 & 0x380,
                                        flags & 0x70000, 32760);
                            }
                            return Unit.INSTANCE;
                        }

                        public LeftButtonContent() {
                            super(3);
                        }
                    }
                    // The left button receives the remembered handler, the weighted modifier, the
                    // rounded shape and the border, with its content wrapped under a fixed key.
                    b1.j_2.b((Function0) leftClickHandler, leftModifier, false, null, null, leftShape, leftBorder, null,
                            null, l2.H(composer, 369322517, new LeftButtonContent()), composer, 805306368, 412);
                    RoundedCornerShape rightShape = y0.g_2.a(cornerRadius);
                    // dirty >> 24 & 0xe moves rightButtonColor's slot (0xe000000) to the first
                    // position for b1.f_2.a. A changed colour, 0x4000000, becomes 4.
                    ButtonColors rightColors = b1.f_2.a(rightButtonColor, composer, 0x8000 | dirty >> 24 & 0xe, 14);
                    Modifier rightModifier = l2.w0(rowScope.weight(j1_2.h(modifierCompanion, zeroSize), 1.0F, true),
                            TabDefaults.getDimens(composer).buttonSpacing, 0.0F, 0.0F, 0.0F, 14);
                    // This is the same remember pattern as the left handler, keyed on
                    // onRightButtonClick.
                    composer.startReplaceableGroup(-3686930);
                    boolean rightClickChanged = composer.changed(onRightButtonClick);
                    Object rightClickHandler = composer.rememberedValue();
                    if (rightClickChanged || rightClickHandler == Composer.Companion.getEmpty()) {
                        final class RightClickHandler extends Lambda implements Function0 {
                            @Override
                            public final Object invoke() {
                                onRightButtonClick.invoke();
                                return Unit.INSTANCE;
                            }

                            public RightClickHandler() {
                                super(0);
                            }
                        }
                        rightClickHandler = new RightClickHandler();
                        composer.updateRememberedValue(rightClickHandler);
                    }
                    composer.endReplaceableGroup();
                    long rightColor = rightTextColor;
                    final class RightButtonContent extends Lambda implements Function3 {
                        @Override
                        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            RowScope buttonScope = (RowScope) scopeArg;
                            Composer contentComposer = (Composer) composerArg;
                            int contentChanged = ((Number) changedArg).intValue();
                            wh.k_2.f(buttonScope, "$this$Button");
                            if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                Modifier textModifier = l2.v0(Modifier.Companion, 0.0F, textPadding, 1);
                                String text = rightButtonText;
                                long color = rightColor;
                                TextAlign textAlign = ComposeValues.textAlign(3);
                                TextStyle style = rightStyle;
                                int flags = rowDirty;
                                int shiftedFlags = flags >> 3;
                                // shiftedFlags & 0xe moves rightButtonText from 0x70, and flags >>
                                // 15 & 0x380 moves rightTextColor from 0x1c00000. shiftedFlags &
                                // 0x70000 moves rightTextStyle from 0x380000, each one slot
                                // arrangement lower than in the row's dirty word.
                                i5.c(text, textModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                                        false, 0, null, style, contentComposer,
                                        shiftedFlags & 0xe | flags >> 15 & 0x380, shiftedFlags & 0x70000, 32248);
                            }
                            return Unit.INSTANCE;
                        }

                        public RightButtonContent() {
                            super(3);
                        }
                    }
                    // The right button takes rightColors instead of a border, with the same shape
                    // radius and the right-hand weighted modifier.
                    b1.j_2.a((Function0) rightClickHandler, rightModifier, false, null, null, rightShape, null,
                            rightColors, null, l2.H(composer, -1593522669, new RightButtonContent()), composer,
                            805306368, 348);
                }
            }
            a2.i_2.i(composer, false, false, true, false);
            composer.endReplaceableGroup();
            // rightTextStyle1 takes the resolved style so the restart lambda captures the default
            // when one was applied.
            rightTextStyle1 = rightStyle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These are effectively final copies of the possibly reassigned values, for the
            // restart class to capture.
            Modifier restartModifier = modifier1;
            long restartLeftTextColor = leftTextColor;
            long restartLeftBorderColor = leftBorderColor;
            TextStyle restartLeftTextStyle = leftTextStyle1;
            TextStyle restartRightTextStyle = rightTextStyle1;
            long restartRightTextColor = rightTextColor;
            long restartRightButtonColor = rightButtonColor;
            long restartFontSize = fontSize;
            float restartTextVerticalPadding = textVerticalPadding;
            final class RestartDualButtonRow extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Calls the method again with changed | 1 so the next pass keeps these
                    // resolved values. changed1 and changed2 pass unchanged, so the default bits
                    // keep clearing the same slots.
                    FormComponents.DualButtonRow(leftButtonText, rightButtonText, restartModifier,
                            restartLeftTextColor, restartLeftBorderColor, restartLeftTextStyle, restartRightTextStyle,
                            restartRightTextColor, restartRightButtonColor, restartFontSize,
                            restartTextVerticalPadding, onLeftButtonClick, onRightButtonClick, restartComposer,
                            changed | 1, changed1, changed2);
                    return Unit.INSTANCE;
                }

                public RestartDualButtonRow() {
                    super(2);
                }
            }
            scope.updateScope(new RestartDualButtonRow());
        }
    }

    /**
     * The labelled text field under the name some screens call it by; hands on to LabeledTextField.
     */
    public static final void TextInputField(String value, String label, Modifier modifier, long textColor,
            long fontSize, FontWeight fontWeight, int fontStyle, boolean permitValid, long focusedLabelColor,
            long unfocusedLabelColor, long focusedIndicatorColor, long cursorColor, long backgroundColor,
            int minLines, int maxLines, KeyboardActions keyboardActions, int keyboardType,
            VisualTransformation visualTransformation,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            boolean isError, boolean isEnabled, Function1<? super String, Unit> onValueChange,
            Composer composer1, int changed, int changed1, int changed2, int changed3) {
        // All four change words pass through untouched, so the caller's default bits select
        // LabeledTextField's defaults exactly as for a direct call.
        LabeledTextField(value, label, modifier, textColor, fontSize, fontWeight, fontStyle, permitValid,
                focusedLabelColor, unfocusedLabelColor, focusedIndicatorColor, cursorColor, backgroundColor, minLines,
                maxLines, keyboardActions, keyboardType, visualTransformation, leadingIcon, trailingIcon, isError,
                isEnabled, onValueChange, composer1, changed, changed1, changed2, changed3);
    }

    /**
     * The labelled text field under the name the registration screens call it by; hands on to
     * LabeledTextField.
     */
    public static final void inputField(String value, String label, Modifier modifier, long textColor,
            long fontSize, FontWeight fontWeight, int fontStyle, boolean permitValid, long focusedLabelColor,
            long unfocusedLabelColor, long focusedIndicatorColor, long cursorColor, long backgroundColor,
            int minLines, int maxLines, KeyboardActions keyboardActions, int keyboardType,
            VisualTransformation visualTransformation,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            boolean isError, boolean isEnabled, Function1<? super String, Unit> onValueChange,
            Composer composer1, int changed, int changed1, int changed2, int changed3) {
        // This forwards exactly as TextInputField does, with the same argument order and change
        // words.
        LabeledTextField(value, label, modifier, textColor, fontSize, fontWeight, fontStyle, permitValid,
                focusedLabelColor, unfocusedLabelColor, focusedIndicatorColor, cursorColor, backgroundColor, minLines,
                maxLines, keyboardActions, keyboardType, visualTransformation, leadingIcon, trailingIcon, isError,
                isEnabled, onValueChange, composer1, changed, changed1, changed2, changed3);
    }

    /**
     * The two-button row under the name the dialogs call it by; hands on to DualButtonRow.
     */
    public static final void DialogButtons(String leftButtonText, String rightButtonText, Modifier modifier,
            long leftTextColor, long leftBorderColor, TextStyle leftTextStyle, TextStyle rightTextStyle,
            long rightTextColor, long rightButtonColor, long fontSize, float textVerticalPadding,
            Function0<Unit> onLeftButtonClick, Function0<Unit> onRightButtonClick, Composer composer1, int changed,
            int changed1, int changed2) {
        // The three change words pass through untouched, so default bits in changed2 keep their
        // meaning in DualButtonRow.
        DualButtonRow(leftButtonText, rightButtonText, modifier, leftTextColor, leftBorderColor, leftTextStyle,
                rightTextStyle, rightTextColor, rightButtonColor, fontSize, textVerticalPadding, onLeftButtonClick,
                onRightButtonClick, composer1, changed, changed1, changed2);
    }

    /**
     * LabeledTextField with the value change as the app's functions.Function1 (as the bank details tab's Java
     * gives it): handed on as a Kotlin Function1.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void LabeledTextField(String value, String label, Modifier modifier, long textColor,
            long fontSize, FontWeight fontWeight, int fontStyle, boolean permitValid, long focusedLabelColor,
            long unfocusedLabelColor, long focusedIndicatorColor, long cursorColor, long backgroundColor,
            int minLines, int maxLines, KeyboardActions keyboardActions, int keyboardType,
            VisualTransformation visualTransformation,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            boolean isError, boolean isEnabled, functions.Function1 onValueChange,
            Composer composer1, int changed, int changed1, int changed2, int changed3) {
        // A null listener stays null instead of being wrapped. Each call creates a new capturing
        // adapter, which compares unequal to the previous one in composer.changed, so
        // onValueChange's slot reads changed on every call through this overload.
        Function1<? super String, Unit> change = onValueChange == null ? null : text -> {
            onValueChange.invoke(text);
            return Unit.INSTANCE;
        };
        // The adapter takes onValueChange's place; every other argument and change word is
        // forwarded as given.
        LabeledTextField(value, label, modifier, textColor, fontSize, fontWeight, fontStyle, permitValid,
                focusedLabelColor, unfocusedLabelColor, focusedIndicatorColor, cursorColor, backgroundColor, minLines,
                maxLines, keyboardActions, keyboardType, visualTransformation, leadingIcon, trailingIcon, isError,
                isEnabled, change, composer1, changed, changed1, changed2, changed3);
    }
}
