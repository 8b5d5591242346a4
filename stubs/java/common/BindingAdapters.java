// Holder for the shrunk name common.BindingAdapters (kotlin.LazyKt, as the recent orders fragment's Java calls
// it for its view model owner): each member hands on to the real library call.
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** lazy(initializer), synchronized. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
