// Stand-in for the shrunk name f1.b0_2 (androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller, the
// remembered holder of rememberCoroutineScope, whose scope the app's Java reads as the field w): it hands every
// RememberObserver call on to the real one, which cancels the scope when the composition forgets it (the same
// as f1.CompositionScopedCoroutineScopeCanceller, under the other name the app uses).
package f1;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class b0_2 implements RememberObserver {
    private final androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller real;
    /** The composition-scoped coroutine scope. */
    public final CoroutineScope w;

    public b0_2(CoroutineScope coroutineScope) {
        this.real = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScope);
        this.w = coroutineScope;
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
