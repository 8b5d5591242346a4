// Holder for the shrunk name androidx.lifecycle.h0_2 (Dagger's MapBuilder, inlined by the shrinker):
// a map builder whose entries the generated component puts straight into its map field a.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h0_2<K, V> {
    /** The entries, in the order they are put. */
    public final Map<K, V> a;

    /** Dagger's MapBuilder.newMapBuilder(expectedSize). */
    public h0_2(int expectedSize) {
        this.a = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }
}
