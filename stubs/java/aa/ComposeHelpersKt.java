// Holder for the half-renamed name aa.ComposeHelpersKt (Compose runtime and resource helpers): each
// member hands on to the real library call.
package aa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeHelpersKt {
    private ComposeHelpersKt() {
    }

    /** Modifier.padding(horizontal, vertical); defaults marks the sides left at their default (see aa.l2.v0). */
    public static r1.Modifier padding$default(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return l2.v0(modifier, horizontal, vertical, defaults);
    }

    /** stringResource(id), as compiled code calls it with its composer. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * ComposableLambdaKt.composableLambdaInstance(key, tracked, block), handed back as the content
     * function type its callers pass it on as.
     */
    @SuppressWarnings("rawtypes")
    public static Function3 composableLambda(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
