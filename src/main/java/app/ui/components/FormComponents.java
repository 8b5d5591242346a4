package app.ui.components;

import aa.l2;

import androidx.compose.ui.platform.d2_2;

import b1.i5;
import b1.s4_2;
import b1.x1_2;

import f1.k1_2;

import k2.m_2$a;

import s0.c1_2;
import s0.c_2$b;
import s0.e1_2;
import s0.f1_2;
import s0.j1_2;

public final class FormComponents {
    public static final void LabeledTextField(String value, String label, r1.f_2 modifier, long textColor,
            long fontSize, u2.i_2 fontWeight, int fontStyle, boolean permitValid, long focusedLabelColor,
            long unfocusedLabelColor, long focusedIndicatorColor, long cursorColor, long backgroundColor,
            int minLines, int maxLines, z0.n0_2 keyboardActions, int keyboardType,
            v2.f0_2 visualTransformation,
            vh.p_2<? super f1.g_2, ? super Integer, kh.m_2> leadingIcon,
            vh.p_2<? super f1.g_2, ? super Integer, kh.m_2> trailingIcon,
            boolean isError, boolean isEnabled, vh.l_2<? super String, kh.m_2> onValueChange,
            f1.g_2 composer1, int changed, int changed1, int changed2, int changed3) {
        int dirty = changed;
        int dirty1 = changed1;
        int dirty2 = changed2;
        wh.k_2.f(value, "value");
        wh.k_2.f(label, "label");
        wh.k_2.f(onValueChange, "onValueChange");
        f1.h_2 composer = composer1.m(1442748508);

        // Record which arguments changed since the last composition.
        if ((changed3 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.E(value) ? 4 : 2) | changed;
        }
        if ((changed3 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.E(label) ? 32 : 16;
        }
        int modifierDefault = changed3 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.E(modifier) ? 256 : 128;
        }
        // For textColor, fontStyle, minLines, maxLines, keyboardActions and keyboardType, the
        // default is resolved during composition. An omitted one therefore always counts as
        // changed (1024 and its siblings), never as a fixed default.
        int differentFlag = 2048;
        if ((changed & 0x1c00) == 0) {
            dirty |= (changed3 & 8) == 0 && composer.i(textColor) ? 2048 : 1024;
        }
        int fontSizeDefault = changed3 & 0x10;
        int differentFlag1 = 8192;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.i(fontSize) ? 16384 : 8192;
        }
        int fontWeightDefault = changed3 & 0x20;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.E(fontWeight) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (changed3 & 0x40) == 0 && composer.h(fontStyle) ? 1048576 : 524288;
        }
        int permitValidDefault = changed3 & 0x80;
        if (permitValidDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.G(permitValid) ? 8388608 : 4194304;
        }
        int focusedLabelColorDefault = changed3 & 0x100;
        if (focusedLabelColorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.i(focusedLabelColor) ? 67108864 : 33554432;
        }
        int unfocusedLabelColorDefault = changed3 & 0x200;
        if (unfocusedLabelColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer.i(unfocusedLabelColor) ? 536870912 : 268435456;
        }
        int focusedIndicatorColorDefault = changed3 & 0x400;
        if (focusedIndicatorColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.i(focusedIndicatorColor) ? 4 : 2);
        }
        int cursorColorDefault = changed3 & 0x800;
        if (cursorColorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.i(cursorColor) ? 32 : 16;
        }
        int backgroundColorDefault = changed3 & 0x1000;
        if (backgroundColorDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.i(backgroundColor) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            // Equivalent to the sibling checks with the condition inverted: an omitted minLines,
            // or a changed one, both give 1024.
            dirty1 |= (changed3 & 0x2000) != 0 || !composer.h(minLines) ? 1024 : differentFlag;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (changed3 & 0x4000) == 0 && composer.h(maxLines) ? 16384 : differentFlag1;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= (changed3 & 0x8000) == 0 && composer.E(keyboardActions) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (changed3 & 0x10000) == 0 && composer.h(keyboardType) ? 1048576 : 524288;
        }
        int visualTransformationDefault = changed3 & 0x20000;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.E(visualTransformation) ? 8388608 : 4194304;
        }
        int leadingIconDefault = changed3 & 0x40000;
        if (leadingIconDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composer.E(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = changed3 & 0x80000;
        if (trailingIconDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= composer.E(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = changed3 & 0x100000;
        if (isErrorDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (composer.G(isError) ? 4 : 2);
        }
        int isEnabledDefault = changed3 & 0x200000;
        if (isEnabledDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x70) == 0) {
            dirty2 |= composer.G(isEnabled) ? 32 : 16;
        }
        if ((changed3 & 0x400000) != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x380) == 0) {
            dirty2 |= composer.E(onValueChange) ? 256 : 128;
        }

        r1.f_2 modifier1;
        u2.i_2 fontWeight1;
        z0.n0_2 keyboardActions1;
        v2.f0_2 visualTransformation1;
        vh.p_2 leadingIcon1;
        vh.p_2 trailingIcon1;
        // Skip when nothing changed and the composer allows skipping.
        if ((0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x2db) == 146
                && composer.p()) {
            composer.t();
            modifier1 = modifier;
            fontWeight1 = fontWeight;
            keyboardActions1 = keyboardActions;
            visualTransformation1 = visualTransformation;
            leadingIcon1 = leadingIcon;
            trailingIcon1 = trailingIcon;
        } else {
            composer.i0();
            boolean isError1;
            // Bit 0 of changed is set only by the restart lambda below. When the composer is not
            // asking for defaults to be re-read, the values passed in were already resolved on an
            // earlier pass, so they are kept as they are.
            if ((changed & 1) != 0 && !composer.V()) {
                composer.t();
                if ((changed3 & 8) != 0) {
                    // On the reuse path, the slots of defaults that are read from the composition
                    // are cleared so they stop forcing work downstream.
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
                // Same clearing as the blocks above, for the keyboardType slot.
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
                    modifier1 = r1.f_2.a_2.w;
                } else {
                    modifier1 = modifier;
                }
                if ((changed3 & 8) != 0) {
                    // The default text colour comes from a colour resource, so it can only be read
                    // inside composition. This is why its slot cannot be marked as a fixed
                    // default.
                    textColor = a3.a_2.q(in.droom.eco.R.color.title_color, composer);
                    dirty &= ~0x1c00;
                }
                if (fontSizeDefault != 0) {
                    fontSize = wd.c_2.g(14);
                }
                if (fontWeightDefault != 0) {
                    fontWeight1 = u2.i_2.B;
                } else {
                    fontWeight1 = fontWeight;
                }
                if ((changed3 & 0x40) != 0) {
                    dirty &= ~0x380000;
                    fontStyle = 0;
                }
                // isError1 starts at true and is replaced only when the caller passed isError. An
                // omitted isError therefore resolves to true.
                isError1 = true;
                if (permitValidDefault != 0) {
                    permitValid = true;
                }
                if (focusedLabelColorDefault != 0) {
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
                    // An omitted minLines becomes 7 while an omitted maxLines becomes 1. Both are
                    // passed on unchanged to the keyboard options call below.
                    minLines = 7;
                    dirty1 &= ~0x1c00;
                }
                if ((changed3 & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                    maxLines = 1;
                }
                if ((0x8000 & changed3) != 0) {
                    keyboardActions1 = z0.n0_2.g;
                    dirty1 &= ~0x70000;
                } else {
                    keyboardActions1 = keyboardActions;
                }
                if ((changed3 & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                    keyboardType = 0;
                }
                if (visualTransformationDefault != 0) {
                    visualTransformation1 = v2.f0_2.a_2.a;
                } else {
                    visualTransformation1 = visualTransformation;
                }
                if (leadingIconDefault != 0) {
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
                    // An omitted isEnabled resolves to false.
                    isEnabled = false;
                }
            }
            // This closes the defaults group opened by i0. Every path through the if/else above
            // must reach it.
            composer.O();
            u2.f_2 fontFamily = AppTypography.fontFamily;
            q2.q_2 textStyle = new q2.q_2(0L, fontSize, fontWeight1, new u2.g_2(fontStyle), fontFamily, 0L, null,
                    null, 0L, 262097);
            // This moves the textColor and fontSize slots down by three slots. That way,
            // fontSize's bits land in the 0xe000 position used in the second flags word passed to
            // x1_2.a.
            int shiftedDirty = dirty >> 9;
            b1.g0_2 colors = s4_2.a(textColor, backgroundColor, focusedLabelColor, focusedIndicatorColor,
                    unfocusedLabelColor, cursorColor, composer, 1998742);
            z0.o0_2 keyboardOptions = z0.o0_2.a(keyboardType, maxLines, minLines, 2);
            composer.c(-3686930);
            boolean valueChangeChanged = composer.E(onValueChange);
            Object valueChangeHandler = composer.W();
            // The wrapper is built once and stored in the slot table. It is rebuilt only when
            // onValueChange itself differs or nothing is stored yet, so recompositions keep
            // passing the same instance.
            if (valueChangeChanged || valueChangeHandler == f1.g_2.a_2.a) {
                final class ValueChangeHandler extends wh.l_2 implements vh.l_2 {
                    @Override
                    public final Object B(Object newValue) {
                        String text = (String) newValue;
                        // The null check is kept so a null text from the field fails here with the
                        // name "it" rather than inside the caller's callback.
                        wh.k_2.f(text, "it");
                        onValueChange.B(text);
                        return kh.m_2.a;
                    }

                    public ValueChangeHandler() {
                        super(1);
                    }
                }
                valueChangeHandler = new ValueChangeHandler();
                composer.t0(valueChangeHandler);
            }
            composer.N(false);
            vh.l_2 onValueChange1 = (vh.l_2) valueChangeHandler;
            // These are copied into locals so the label lambda captures fixed values from this
            // composition pass.
            long labelFontSize = fontSize;
            u2.i_2 labelFontWeight = fontWeight1;
            int labelFontStyle = fontStyle;
            int labelDirty = dirty;
            final class LabelContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 labelComposer = (f1.g_2) composerArg;
                    // Mask 0xb with the result 2 means the lambda's own arguments are unchanged,
                    // so the label text is skipped when the composer allows it.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && labelComposer.p()) {
                        labelComposer.t();
                    } else {
                        String labelText = label;
                        u2.f_2 labelFontFamily = AppTypography.fontFamily;
                        Object defaultStyle = q2.q_2.s;
                        long labelSize = labelFontSize;
                        u2.i_2 labelWeight = labelFontWeight;
                        int labelStyle = labelFontStyle;
                        u2.g_2 labelFontStyleValue = new u2.g_2(labelStyle);
                        i5.c(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                new q2.q_2(0L, labelSize, labelWeight, labelFontStyleValue, labelFontFamily, 0L, null,
                                        null, 0L, 262097),
                                labelComposer, labelDirty >> 3 & 0xe, 0, 32766);
                    }
                    return kh.m_2.a;
                }

                public LabelContent() {
                    super(2);
                }
            }
            // The integer is a fixed group key. The same key must be used on every call so the
            // label lambda keeps its place in the composition.
            m1.a_2 labelLambda = l2.H(composer, 286800118, new LabelContent());
            int shiftedDirty2 = dirty2 << 9;
            z0.n0_2 defaultKeyboardActions = z0.n0_2.g;
            x1_2.a(value, onValueChange1, modifier1, isError1, isEnabled, textStyle, labelLambda, null, leadingIcon1,
                    trailingIcon1, false, visualTransformation1, keyboardOptions, keyboardActions1, permitValid, 0,
                    null, null, colors, composer,
                    0x180000 | dirty & 0xe | dirty & 0x380 | shiftedDirty2 & 0x1c00 | shiftedDirty2 & 0xe000
                            | dirty1 & 0xe000000 | dirty1 & 0x70000000,
                    dirty1 >> 18 & 0x70 | 0 | dirty1 >> 6 & 0x1c00 | shiftedDirty & 0xe000, 230528);
            // isError is overwritten so the restart lambda re-invokes with the value actually
            // used, not the raw argument.
            isError = isError1;
        }
        // A restart scope exists only when this call can be recomposed on its own. Its lambda
        // calls the function again with the resolved values and changed | 1. That sends the next
        // pass down the reuse branch, so defaults are not resolved a second time.
        k1_2 scope = composer.Q();
        if (scope != null) {
            r1.f_2 restartModifier = modifier1;
            long restartTextColor = textColor;
            long restartFontSize = fontSize;
            u2.i_2 restartFontWeight = fontWeight1;
            int restartFontStyle = fontStyle;
            boolean restartPermitValid = permitValid;
            long restartFocusedLabelColor = focusedLabelColor;
            long restartUnfocusedLabelColor = unfocusedLabelColor;
            long restartFocusedIndicatorColor = focusedIndicatorColor;
            long restartCursorColor = cursorColor;
            long restartBackgroundColor = backgroundColor;
            int restartMinLines = minLines;
            int restartMaxLines = maxLines;
            z0.n0_2 restartKeyboardActions = keyboardActions1;
            int restartKeyboardType = keyboardType;
            v2.f0_2 restartVisualTransformation = visualTransformation1;
            vh.p_2 restartLeadingIcon = leadingIcon1;
            vh.p_2 restartTrailingIcon = trailingIcon1;
            boolean restartIsError = isError;
            boolean restartIsEnabled = isEnabled;
            final class RestartLabeledTextField extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    FormComponents.LabeledTextField(value, label, restartModifier, restartTextColor, restartFontSize,
                            restartFontWeight, restartFontStyle, restartPermitValid, restartFocusedLabelColor,
                            restartUnfocusedLabelColor, restartFocusedIndicatorColor, restartCursorColor,
                            restartBackgroundColor, restartMinLines, restartMaxLines, restartKeyboardActions,
                            restartKeyboardType, restartVisualTransformation, restartLeadingIcon, restartTrailingIcon,
                            restartIsError, restartIsEnabled, onValueChange, restartComposer, changed | 1, changed1,
                            changed2, changed3);
                    return kh.m_2.a;
                }

                public RestartLabeledTextField() {
                    super(2);
                }
            }
            scope.d = new RestartLabeledTextField();
        }
    }

    /**
     * Two equal-width buttons side by side: an outlined one on the left and a filled one on the
     * right. Spacing is placed between them.
     */
    public static final void DualButtonRow(String leftButtonText, String rightButtonText, r1.f_2 modifier,
            long leftTextColor, long leftBorderColor, q2.q_2 leftTextStyle, q2.q_2 rightTextStyle,
            long rightTextColor, long rightButtonColor, long fontSize, float textVerticalPadding,
            vh.a_2<kh.m_2> onLeftButtonClick, vh.a_2<kh.m_2> onRightButtonClick, f1.g_2 composer1, int changed,
            int changed1, int changed2) {
        int dirty = changed;
        int dirty1 = changed1;
        wh.k_2.f(leftButtonText, "leftButtonText");
        wh.k_2.f(rightButtonText, "rightButtonText");
        wh.k_2.f(onLeftButtonClick, "onLeftButtonClick");
        wh.k_2.f(onRightButtonClick, "onRightButtonClick");
        f1.h_2 composer = composer1.m(1268877759);

        // Record which arguments changed since the last composition.
        if ((changed2 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.E(leftButtonText) ? 4 : 2) | changed;
        }
        if ((changed2 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.E(rightButtonText) ? 32 : 16;
        }
        int modifierDefault = changed2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.E(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (changed2 & 8) == 0 && composer.i(leftTextColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            int borderColorFlag;
            if ((changed2 & 0x10) == 0 && composer.i(leftBorderColor)) {
                borderColorFlag = 16384;
            } else {
                borderColorFlag = 8192;
            }
            dirty |= borderColorFlag;
        }
        q2.q_2 leftTextStyle1;
        // leftTextStyle1 has to be assigned on every path, because the defaults block may replace
        // it and the restart lambda reads it.
        if ((0x70000 & changed) == 0) {
            int leftStyleFlag;
            if ((changed2 & 0x20) == 0) {
                leftTextStyle1 = leftTextStyle;
                if (composer.E(leftTextStyle)) {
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
            dirty |= (changed2 & 0x40) == 0 && composer.E(rightTextStyle) ? 1048576 : 524288;
        }
        int rightTextColorDefault = changed2 & 0x80;
        if (rightTextColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.i(rightTextColor) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= (changed2 & 0x100) == 0 && composer.i(rightButtonColor) ? 67108864 : 33554432;
        }
        if ((changed1 & 0xe) == 0) {
            int paddingFlag;
            if ((changed2 & 0x400) == 0 && composer.e(textVerticalPadding)) {
                paddingFlag = 4;
            } else {
                paddingFlag = 2;
            }
            dirty1 = paddingFlag | changed1;
        }
        if ((changed2 & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.E(onLeftButtonClick) ? 32 : 16;
        }
        if ((changed2 & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.E(onRightButtonClick) ? 256 : 128;
        }

        r1.f_2 modifier1;
        q2.q_2 rightTextStyle1;
        // Skip when nothing changed and the composer allows skipping.
        if ((0xb6db6db & dirty) == 38347922 && (dirty1 & 0x2db) == 146 && composer.p()) {
            composer.t();
            modifier1 = modifier;
            rightTextStyle1 = rightTextStyle;
        } else {
            composer.i0();
            q2.q_2 rightTextStyle2;
            if ((changed & 1) != 0 && !composer.V()) {
                composer.t();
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
                    // 0xf1ffffff clears the rightButtonColor slot (bits 25 to 27).
                    dirty &= 0xf1ffffff;
                }
                modifier1 = modifier;
                rightTextStyle2 = rightTextStyle;
            } else {
                // Apply default values for omitted arguments.
                if (modifierDefault != 0) {
                    modifier1 = r1.f_2.a_2.w;
                } else {
                    modifier1 = modifier;
                }
                if ((changed2 & 8) != 0) {
                    leftTextColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer);
                    dirty &= ~0x1c00;
                }
                if ((changed2 & 0x10) != 0) {
                    leftBorderColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer);
                    dirty &= ~0xe000;
                }
                if ((changed2 & 0x20) != 0) {
                    leftTextStyle1 = AppTypography.typography.k;
                    dirty &= ~0x70000;
                }
                if ((changed2 & 0x40) != 0) {
                    rightTextStyle2 = AppTypography.typography.k;
                    dirty &= ~0x380000;
                } else {
                    rightTextStyle2 = rightTextStyle;
                }
                if (rightTextColorDefault != 0) {
                    rightTextColor = w1.s_2.d;
                }
                if ((changed2 & 0x100) != 0) {
                    rightButtonColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, composer);
                    dirty &= 0xf1ffffff;
                }
                // fontSize is resolved here but is not passed to either button's text. Text size
                // comes only from the styles.
                fontSize = (changed2 & 0x200) != 0 ? wd.c_2.g(14) : fontSize;
                if ((changed2 & 0x400) != 0) {
                    // The padding default depends on the current dimensions, read from
                    // composition.
                    textVerticalPadding = AppDimensions.current(composer).textVerticalPadding;
                }
            }
            composer.O();
            c_2$b horizontalArrangement = s0.c_2.e;
            r1.b_2.b_3 verticalAlignment = r1.a_2.a_3.i;
            // The modifier's slot is moved to the first slot, and 0x1b0 marks arrangement and
            // alignment as static for the row.
            int rowFlags = dirty >> 6 & 0xe | 0x1b0;
            composer.c(-1989997165);
            i2.s_2 measurePolicy = c1_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.c(1376089394);
            c3.b_2 density = (c3.b_2) composer.w(androidx.compose.ui.platform.s0_2.e_3);
            q2.q_2 rightStyle = rightTextStyle2;
            c3.j_2 layoutDirection = (c3.j_2) composer.w(androidx.compose.ui.platform.s0_2.j_4);
            d2_2 viewConfiguration = (d2_2) composer.w(androidx.compose.ui.platform.s0_2.n_3);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 skippableUpdate = i2.n_2.b(modifier1);
            int nodeFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Row nodes can only be emitted through the expected applier type. Any other applier
            // throws before anything is inserted.
            if (!(composer.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composer.o();
            // While inserting, a new layout node is created. Otherwise the existing node is reused
            // and only its properties are updated below.
            if (composer.I) {
                composer.u(nodeFactory);
            } else {
                composer.x();
            }
            composer.w = false;
            // Measure policy, density, layout direction and view configuration are written onto
            // the node on each pass. l2.D0 is the call that applies them to the node.
            l2.D0(composer, measurePolicy, k2.a_2.a_3.e_3);
            l2.D0(composer, density, k2.a_2.a_3.d_4);
            l2.D0(composer, layoutDirection, k2.a_2.a_3.f);
            skippableUpdate.z(l7.k_2.d(composer, viewConfiguration, k2.a_2.a_3.g, composer), composer,
                    nodeFlags >> 3 & 0x70);
            composer.c(2058660585);
            composer.c(-326682362);
            // The row content is skipped when its flags read unchanged and the composer allows it.
            if ((nodeFlags >> 9 & 0xe & 0xb ^ 2) == 0 && composer.p()) {
                composer.t();
            } else {
                f1_2 rowScope = f1_2.a;
                int scopeFlags = rowFlags >> 6 & 0x70 | 6;
                if ((((scopeFlags & 0xe) == 0 ? scopeFlags | (composer.E(rowScope) ? 4 : 2) : scopeFlags) & 0x5b) == 18
                        && composer.p()) {
                    composer.t();
                } else {
                    // Both buttons use the same 8-unit rounded corner and the same zero-width base
                    // with weight 1, so each takes half the row.
                    float cornerRadius = 8;
                    y0.f_2 leftShape = y0.g_2.a(cornerRadius);
                    p0.k_2 leftBorder = a3.a_2.e(2, leftBorderColor);
                    r1.f_2.a_2 modifierCompanion = r1.f_2.a_2.w;
                    float zeroSize = 0;
                    // The spacing goes only on the end side of the left button (mask 11 leaves the
                    // other three paddings at 0). On the right button it goes only on the start
                    // side (mask 14). Together they give one gap between the two buttons.
                    r1.f_2 leftModifier = l2.w0(e1_2.a_2.a(j1_2.h(modifierCompanion, zeroSize), 1.0F), 0.0F, 0.0F,
                            AppDimensions.current(composer).buttonSpacing, 0.0F, 11);
                    // Remembered the same way as the text field handler: the wrapper is replaced
                    // only when the click callback changes.
                    composer.c(-3686930);
                    boolean leftClickChanged = composer.E(onLeftButtonClick);
                    Object leftClickHandler = composer.W();
                    if (leftClickChanged || leftClickHandler == f1.g_2.a_2.a) {
                        final class LeftClickHandler extends wh.l_2 implements vh.a_2 {
                            @Override
                            public final Object m() {
                                onLeftButtonClick.m();
                                return kh.m_2.a;
                            }

                            public LeftClickHandler() {
                                super(0);
                            }
                        }
                        leftClickHandler = new LeftClickHandler();
                        composer.t0(leftClickHandler);
                    }
                    composer.N(false);
                    float textPadding = textVerticalPadding;
                    long leftColor = leftTextColor;
                    q2.q_2 leftStyle = leftTextStyle1;
                    int rowDirty = dirty;
                    final class LeftButtonContent extends wh.l_2 implements vh.q_2 {
                        @Override
                        public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
                            e1_2 buttonScope = (e1_2) scopeArg;
                            f1.g_2 contentComposer = (f1.g_2) composerArg;
                            int contentChanged = ((Number) changedArg).intValue();
                            wh.k_2.f(buttonScope, "$this$OutlinedButton");
                            // Mask 0x51 with the result 16 means the button content's inputs are
                            // unchanged.
                            if ((contentChanged & 0x51) == 16 && contentComposer.p()) {
                                contentComposer.t();
                            } else {
                                r1.f_2 textModifier = l2.v0(r1.f_2.a_2.w, 0.0F, textPadding, 1);
                                String text = leftButtonText;
                                long color = leftColor;
                                q2.q_2 style = leftStyle;
                                int flags = rowDirty;
                                i5.c(text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        null, style, contentComposer, flags & 0xe | flags >> 3 & 0x380,
                                        flags & 0x70000, 32760);
                            }
                            return kh.m_2.a;
                        }

                        public LeftButtonContent() {
                            super(3);
                        }
                    }
                    b1.j_2.b((vh.a_2) leftClickHandler, leftModifier, false, null, null, leftShape, leftBorder, null,
                            null, l2.H(composer, 369322517, new LeftButtonContent()), composer, 805306368, 412);
                    y0.f_2 rightShape = y0.g_2.a(cornerRadius);
                    // dirty >> 24 & 0xe moves the rightButtonColor slot into the first slot for
                    // the colours call.
                    b1.v_2 rightColors = b1.f_2.a(rightButtonColor, composer, 0x8000 | dirty >> 24 & 0xe, 14);
                    r1.f_2 rightModifier = l2.w0(e1_2.a_2.a(j1_2.h(modifierCompanion, zeroSize), 1.0F),
                            AppDimensions.current(composer).buttonSpacing, 0.0F, 0.0F, 0.0F, 14);
                    composer.c(-3686930);
                    boolean rightClickChanged = composer.E(onRightButtonClick);
                    Object rightClickHandler = composer.W();
                    if (rightClickChanged || rightClickHandler == f1.g_2.a_2.a) {
                        final class RightClickHandler extends wh.l_2 implements vh.a_2 {
                            @Override
                            public final Object m() {
                                onRightButtonClick.m();
                                return kh.m_2.a;
                            }

                            public RightClickHandler() {
                                super(0);
                            }
                        }
                        rightClickHandler = new RightClickHandler();
                        composer.t0(rightClickHandler);
                    }
                    composer.N(false);
                    long rightColor = rightTextColor;
                    final class RightButtonContent extends wh.l_2 implements vh.q_2 {
                        @Override
                        public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
                            e1_2 buttonScope = (e1_2) scopeArg;
                            f1.g_2 contentComposer = (f1.g_2) composerArg;
                            int contentChanged = ((Number) changedArg).intValue();
                            wh.k_2.f(buttonScope, "$this$Button");
                            if ((contentChanged & 0x51) == 16 && contentComposer.p()) {
                                contentComposer.t();
                            } else {
                                r1.f_2 textModifier = l2.v0(r1.f_2.a_2.w, 0.0F, textPadding, 1);
                                String text = rightButtonText;
                                long color = rightColor;
                                z2.c_2 textAlign = new z2.c_2(3);
                                q2.q_2 style = rightStyle;
                                int flags = rowDirty;
                                int shiftedFlags = flags >> 3;
                                i5.c(text, textModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                                        false, 0, null, style, contentComposer,
                                        shiftedFlags & 0xe | flags >> 15 & 0x380, shiftedFlags & 0x70000, 32248);
                            }
                            return kh.m_2.a;
                        }

                        public RightButtonContent() {
                            super(3);
                        }
                    }
                    b1.j_2.a((vh.a_2) rightClickHandler, rightModifier, false, null, null, rightShape, null,
                            rightColors, null, l2.H(composer, -1593522669, new RightButtonContent()), composer,
                            805306368, 348);
                }
            }
            // This closes the groups opened for the row, ending its node. It must balance the
            // c(...) calls above.
            a2.i_2.i(composer, false, false, true, false);
            composer.N(false);
            // rightTextStyle1 is taken from the resolved style so the restart lambda re-invokes
            // with the default already applied.
            rightTextStyle1 = rightStyle;
        }
        // The restart lambda re-runs with changed | 1 and the resolved values, so defaults are not
        // read again.
        k1_2 scope = composer.Q();
        if (scope != null) {
            r1.f_2 restartModifier = modifier1;
            long restartLeftTextColor = leftTextColor;
            long restartLeftBorderColor = leftBorderColor;
            q2.q_2 restartLeftTextStyle = leftTextStyle1;
            q2.q_2 restartRightTextStyle = rightTextStyle1;
            long restartRightTextColor = rightTextColor;
            long restartRightButtonColor = rightButtonColor;
            long restartFontSize = fontSize;
            float restartTextVerticalPadding = textVerticalPadding;
            final class RestartDualButtonRow extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object composerArg, Object changedArg) {
                    f1.g_2 restartComposer = (f1.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    FormComponents.DualButtonRow(leftButtonText, rightButtonText, restartModifier,
                            restartLeftTextColor, restartLeftBorderColor, restartLeftTextStyle, restartRightTextStyle,
                            restartRightTextColor, restartRightButtonColor, restartFontSize,
                            restartTextVerticalPadding, onLeftButtonClick, onRightButtonClick, restartComposer,
                            changed | 1, changed1, changed2);
                    return kh.m_2.a;
                }

                public RestartDualButtonRow() {
                    super(2);
                }
            }
            scope.d = new RestartDualButtonRow();
        }
    }
}
