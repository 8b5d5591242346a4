/*
 * Groups three reflected Method handles into an immutable CacheEntry kept in one mutable static
 * slot; EMPTY is a shared entry whose three handles are all null.
 */
package coroutines.internal;

import java.lang.reflect.Method;

public final class DebugMetadataCache {
    public static final CacheEntry EMPTY = new CacheEntry(null, null, null);
    public static CacheEntry cache;

    public static final class CacheEntry {
        public final Method createMethod;
        public final Method getMethod;
        public final Method resumeMethod;

        public CacheEntry(Method createMethod, Method getMethod, Method resumeMethod) {
            this.createMethod = createMethod;
            this.getMethod = getMethod;
            this.resumeMethod = resumeMethod;
        }
    }
}
