// Stand-in for the shrunk name f1.k1_2 (androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl, as
// the app's Java calls it): the app sets its restart lambda into the field d (`scope.d = new X(...)`, the
// inlined updateScope). This wrapper hands the real scope a block that reads d when the runtime restarts the
// group, and passes d the composer wrapped (f1.g_2.wrap), as the app's restart lambdas cast it.
package f1;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k1_2 {
    /** The restart lambda: invoked with (composer, changed) when the group recomposes. */
    public Function2 d;

    k1_2(ScopeUpdateScope scope) {
        scope.updateScope(new Restart(this));
    }

    /** updateScope(block). */
    public void updateScope(Function2 block) {
        d = block;
    }

    private static final class Restart implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
        private final k1_2 owner;

        Restart(k1_2 owner) {
            this.owner = owner;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
            Function2 block = owner.d;
            // While d is null a restart does nothing here, whereas the runtime's
            // RecomposeScopeImpl fails with an invalid restart scope error.
            if (block != null) {
                block.invoke(g_2.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        }
    }
}
