// Holder for the shrunk name util.FloatRounder (merged static helpers): each member hands on to the
// real library call.
package util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FloatRounder {
    private FloatRounder() {
    }

    /** CoroutineScope(context): a scope running on the given context. */
    public static CoroutineScope createCoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
