// Holder for the half-renamed name compose.ComposableLambdas (the Compose runtime's ComposableLambdaKt, as the
// recent orders fragment's Java calls it): each member hands on to the real library call.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * composableLambdaInstance(key, tracked, block); the block gets the composer as f1.g_2. Typed as the
     * content function that ComposeView.setContent takes (the Kotlin caller's cast).
     */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> composableLambdaInstance(int key, Object block, boolean tracked) {
        return (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(key, tracked, f1.ComposerBlock.of(block));
    }

    /** composableLambda(composer, key, tracked = true, block); the block gets the composer as f1.g_2. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, f1.ComposerBlock.of(block));
    }
}
