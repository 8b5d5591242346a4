// Stand-in for the made-up name runtime.RestartScope (androidx.compose.runtime.ScopeUpdateScope, as the bank
// details tab's Java sets its restart lambda into the field block): it IS a ScopeUpdateScope; it hands the real
// scope a block that, when the runtime restarts the group, calls block (an app functions.Function2) with the
// composer as the runtime.ComposerApi wrapper the app's restart lambdas cast it to, or the block given by
// updateScope (library callers).
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class RestartScope implements ScopeUpdateScope {
    /** The app's restart lambda: invoked with (composer, changed) when the group recomposes. */
    @SuppressWarnings("rawtypes")
    public functions.Function2 block;
    /** A restart block set through updateScope. */
    private kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> update;

    RestartScope(ScopeUpdateScope scope) {
        scope.updateScope(new Restart(this));
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.update = block;
    }

    private static final class Restart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> {
        private final RestartScope owner;

        Restart(RestartScope owner) {
            this.owner = owner;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
            // When the app's block is set, a block later given through updateScope never runs; in
            // Compose's RecomposeScopeImpl, each updateScope call replaces the restart block.
            if (owner.block != null) {
                owner.block.invoke(ComposerApi.of(composer), changed);
            } else if (owner.update != null) {
                owner.update.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        }
    }
}
