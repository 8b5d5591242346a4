// Holder for the shrunk name wh.z_2 (kotlin.jvm.internal.Reflection): each member hands on to the real library call.
package wh;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class z_2 {
    private z_2() {
    }

    /** Reflection.getOrCreateKotlinClass(javaClass). */
    public static <T> KClass<T> a(Class<T> javaClass) {
        @SuppressWarnings("unchecked")
        KClass<T> kotlinClass = (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
        return kotlinClass;
    }
}
