package kh;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Holder: kh.j_2 stands for Kotlin's synchronized lazy value; hands on to LazyKt.lazy. */
public final class j_2<T> implements Lazy<T> {
    /**
     * Kotlin's lazy gives a SynchronizedLazyImpl, whose toString shows the value or a
     * not-initialized note, but this class keeps Object's toString.
     */
    private final Lazy<T> lazy;

    public j_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
