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
}
