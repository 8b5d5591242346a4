/*
 * Draws the text label of a button row. When invoked with the button's RowScope, the composer and
 * change flags, it either skips (the flags match and the composer allows skipping) or emits the
 * captured text in white with the typography's button style. MessageDialog creates it with the
 * positive button text and its own dirty flags.
 */
package app.ui.components;

import theme.AppTypography;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import aa.l2;

import b1.i5;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonLabel extends Lambda implements Function3 {
    public final String $text;
    public final int $$dirty;

    public ButtonLabel(String str, int dirty) {
        super(3);
        this.$text = str;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope Button = (RowScope) o;
        Composer $composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        Intrinsics.f(Button, "$this$Button");
        if ((i & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long textColor = ComposeValues.white;
            TextStyle buttonStyle = AppTypography.typography.getButton();
            Modifier padded = l2.v0(Modifier.Companion, 0.0f, 4, 1);
            // $$dirty >> 6 & 0xe moves the positive text's change slot (0x380 in MessageDialog's
            // flags) down into the first slot, e.g. 0x100 becomes 0x4, so the text argument keeps
            // its changed or unchanged marker.
            i5.c(this.$text, padded, textColor, 0L, null, null, null, 0L, null, ComposeValues.textAlign(3), 0L, 0, false, 0, null, buttonStyle, $composer,
                    this.$$dirty >> 6 & 0xe | 0x1b0, 0, 32248);
        }
        return Unit.INSTANCE;
    }
}
