// Holder for the half-renamed name aa.ComposableLambdas (Compose runtime and navigation helpers, as the
// quiz activity's Java calls them): each member hands on to the real library call.
package aa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambdaInstance(key, tracked, block): the root content; the block gets the composer as f1.g_2. */
    public static ComposableLambda composableRoot(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, f1.ComposerBlock.of(block));
    }

    /** composableLambda(composer, key, tracked = true, block); the block gets the composer as f1.g_2. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // tracked is always true in this stub, whereas the library's composableLambda takes it as
        // an argument from the caller.
        return ComposableLambdaKt.composableLambda(composer, key, true, f1.ComposerBlock.of(block));
    }

    /** rememberNavController(navigators). */
    public static NavHostController rememberNavController(Navigator<?>[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }
}
