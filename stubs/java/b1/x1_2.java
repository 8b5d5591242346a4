// Holder for the shrunk name b1.x1_2 (Material's TextFieldKt): each member hands on to the real library call.
package b1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x1_2 {
    private x1_2() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, ...). */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        // The library's TextField has minLines after maxLines (parameter 16): it takes its default, and
        // the defaults bits of the later parameters move up by one. Their change bits are dropped
        // (treated as uncertain), which only makes the field compare them itself.
        int movedDefaults = (defaults & 0xFFFF) | ((defaults >>> 16) << 17) | (1 << 16);
        // With defaults 0x30000 (bits 16 and 17 set), movedDefaults is 0x70000: those marks move
        // to bits 17 and 18, and bit 16 makes the library use its own minLines default instead of
        // the 1 passed.
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, 1, interactionSource, shape, colors, composer, changed, changed1 & 0x7FFFF, movedDefaults);
    }
}
