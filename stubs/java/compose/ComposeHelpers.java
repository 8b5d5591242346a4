package compose;

import aa.l2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in holder (not app code): the menu's Compose Java (app/menu) calls Compose helpers under
 * these names. Each member hands on to the real Compose call through aa.l2, which reaches the
 * library's mangled (inline-class) names.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** ComposableLambdaKt.rememberComposableLambda(key, true, block, composer). */
    public static ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) {
        return l2.H(composer, key, block);
    }

    /** ComposableLambdaKt.composableLambdaInstance(key, tracked, block), typed as the content lambda setContent takes. */
    public static Function2 composableLambda(int key, Object block, boolean tracked) {
        return l2.I(key, block, tracked);
    }

    /** Modifier.padding(all.dp). */
    public static Modifier padding(Modifier modifier, float all) {
        return l2.t0(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom) with the defaults mask of the call site. */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return l2.w0(modifier, start, top, end, bottom, defaults);
    }

    /** Updater.set(composer, value, block). */
    public static void set(Composer composer, Object value, Function2 block) {
        l2.D0(composer, value, block);
    }
}
