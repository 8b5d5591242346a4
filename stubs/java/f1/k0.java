// Holder for the shrunk name f1.k0 (EffectsKt): each member hands on to the real library call.
package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class k0 {
    private k0() {
    }

    /** LaunchedEffect(key, block): restarts block whenever key changes. */
    public static void f(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, kotlin.jvm.functions.Function1<? super androidx.compose.runtime.DisposableEffectScope,
            ? extends androidx.compose.runtime.DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope() remembers. */
    public static kotlinx.coroutines.CoroutineScope i(Composer composer) {
        // Each call makes a new scope and nothing remembers it, unlike rememberCoroutineScope,
        // which keeps one scope across recompositions.
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
