// Stand-in for the shrunk name f1.h0_2 (androidx.compose.runtime.DisposableEffectResult, whose dispose the app's
// Java names d): it IS a DisposableEffectResult; the app's results implement d, and dispose hands on to it.
package f1;

public interface h0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void d();

    @Override
    default void dispose() {
        d();
    }
}
