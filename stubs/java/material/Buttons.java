// Holder for the made-up name material.Buttons (androidx.compose.material.ButtonKt, as the bank details tab's Java
// calls it): each member hands on to the real library call (the b1.j_2 holder); the click is the app's
// functions.Function0, handed on as a Kotlin Function0.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    @SuppressWarnings("rawtypes")
    public static void button(functions.Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, ButtonElevation elevation, shape.RoundedShape shape,
            foundation.Border border, ButtonColorSet colors, layout.ContentPadding contentPadding,
            internal.ComposableContent content, Composer composer, int changed, int defaults) {
        b1.j_2.a(foundation.Clicks.action(onClick), modifier, enabled, interactionSource, elevation,
                shape == null ? null : shape.real, border == null ? null : border.real, colors == null ? null : colors.real,
                contentPadding == null ? null : contentPadding.real, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    @SuppressWarnings("rawtypes")
    public static void outlinedButton(functions.Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, ButtonElevation elevation, shape.RoundedShape shape,
            foundation.Border border, ButtonColorSet colors, layout.ContentPadding contentPadding,
            internal.ComposableContent content, Composer composer, int changed, int defaults) {
        b1.j_2.b(foundation.Clicks.action(onClick), modifier, enabled, interactionSource, elevation,
                shape == null ? null : shape.real, border == null ? null : border.real, colors == null ? null : colors.real,
                contentPadding == null ? null : contentPadding.real, content, composer, changed, defaults);
    }
}
