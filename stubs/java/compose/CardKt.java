// Holder for the half-renamed name compose.CardKt (androidx.compose.material.CardKt, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class CardKt {
    private CardKt() {
    }

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content); defaults marks the arguments left at their default. */
    @SuppressWarnings("rawtypes")
    public static void Card(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        b1.k_2.a(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
