// Holder for the half-renamed name rb.ResourceHelpersKt (Compose resource helpers): each member hands
// on to the real library call.
package rb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ResourceHelpersKt {
    private ResourceHelpersKt() {
    }

    /** painterResource(id), as compiled code calls it with its composer. */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** HorizontalAnchorable.linkTo(anchor, margin) with the library's default gone margin (see rb.a_2.M). */
    public static void linkTo$default(androidx.constraintlayout.compose.HorizontalAnchorable anchorable,
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int defaults) {
        a_2.M(anchorable, anchor, margin, defaults);
    }
}
