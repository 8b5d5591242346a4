// Stand-in for the made-up name runtime.NodeUpdater (androidx.compose.runtime.SkippableUpdater, a value class,
// as the bank details tab's Java declares it): holds the real (boxed) SkippableUpdater that the modifier
// materializer (internal.ComposableContent) is handed.
package runtime;

import androidx.compose.runtime.SkippableUpdater;

public final class NodeUpdater {
    /** The real SkippableUpdater. */
    @SuppressWarnings("rawtypes")
    public final SkippableUpdater real;

    @SuppressWarnings("rawtypes")
    public NodeUpdater(SkippableUpdater real) {
        this.real = real;
    }
}
