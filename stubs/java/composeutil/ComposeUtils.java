// Holder for the half-renamed name composeutil.ComposeUtils (Compose runtime, layout and resource helpers, as the menu screen's Java calls it): each member hands on to
// the real library call.
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Modifier.padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return aa.l2.t0(modifier, all);
    }

    /** Updater.set(composer, value, block): a node property update. */
    @SuppressWarnings("rawtypes")
    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        aa.l2.D0(composer, value, block);
    }

    /** composableLambda(composer, key, tracked = true, block); the block gets the composer as f1.g_2. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return aa.l2.H(composer, key, block);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return aa.l2.G0(id, composer);
    }
}
