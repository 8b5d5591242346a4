// Stand-in for the half-renamed name f1.CompositionScopedCoroutineScopeCanceller (the remembered holder of
// rememberCoroutineScope, androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller, whose scope the
// app's Java reads as the field coroutineScope): it hands every RememberObserver call on to the real one,
// which cancels the scope when the composition forgets it.
package f1;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class CompositionScopedCoroutineScopeCanceller implements RememberObserver {
    private final androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller real;
    /** The composition-scoped coroutine scope. */
    public final CoroutineScope coroutineScope;

    public CompositionScopedCoroutineScopeCanceller(CoroutineScope coroutineScope) {
        this.real = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScope);
        this.coroutineScope = coroutineScope;
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
