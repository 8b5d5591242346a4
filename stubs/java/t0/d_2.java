// Stand-in for the shrunk name t0.d_2 (androidx.compose.foundation.lazy.LazyItemScope, as the app's Java casts
// the scope of a lazy list item): it IS a LazyItemScope and hands on to the real one the list hands in
// (t0.g_2 wraps each item's content so that the item gets this wrapper).
package t0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

public final class d_2 implements LazyItemScope {
    public final LazyItemScope real;

    public d_2(LazyItemScope real) {
        this.real = real;
    }

    /** The wrapper for a scope the list hands in (the same object if it is one already). */
    public static d_2 of(Object scope) {
        // A list scope that is not already a d_2 gets a new wrapper on each call, so the item sees
        // an object other than the list's own LazyItemScope, unlike a plain cast.
        return scope instanceof d_2 ? (d_2) scope : new d_2((LazyItemScope) scope);
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return real.fillParentMaxSize(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return real.fillParentMaxWidth(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return real.fillParentMaxHeight(modifier, fraction);
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
            FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
        return real.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
    }
}
