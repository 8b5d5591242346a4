// Stand-in for the half-renamed name f1.RecomposeScopeImpl (androidx.compose.runtime.RecomposeScopeImpl, as
// part of the app's Java sets its restart lambda into the field block): it IS a ScopeUpdateScope; it hands
// the real scope a block that reads block when the runtime restarts the group, passing the composer as the
// f1.g_2 wrapper (f1.g_2.wrap), as the app's restart lambdas cast it (see f1.k1_2).
package f1;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl implements ScopeUpdateScope {
    /** The restart lambda: invoked with (composer, changed) when the group recomposes. */
    @SuppressWarnings("rawtypes")
    public Function2 block;

    RecomposeScopeImpl(ScopeUpdateScope scope) {
        scope.updateScope(new Restart(this));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void updateScope(Function2 block) {
        this.block = block;
    }

    private static final class Restart implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
        private final RecomposeScopeImpl owner;

        Restart(RecomposeScopeImpl owner) {
            this.owner = owner;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
            Function2 block = owner.block;
            if (block != null) {
                block.invoke(g_2.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        }
    }
}
