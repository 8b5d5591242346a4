// Holder for the half-renamed name aa.ComposableKt (Compose runtime helpers): each member hands on to
// the real library call.
package aa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableKt {
    private ComposableKt() {
    }

    /** Modifier.padding(horizontal, vertical) (defaults marks the arguments left at their default), as aa.l2.v0. */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return l2.v0(modifier, horizontal, vertical, defaults);
    }

    /**
     * ComposableLambdaKt.composableLambdaInstance(key, tracked, block), handed back as the content
     * function type its callers pass it on as.
     */
    @SuppressWarnings("rawtypes")
    public static Function3 composableLambdaInstance(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
