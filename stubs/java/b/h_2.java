// Holder for the shrunk name b.h_2 (activity-compose BackHandlerKt): each member hands on to the real library call.
package b;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
