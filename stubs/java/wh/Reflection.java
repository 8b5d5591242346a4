// Holder for the half-renamed name wh.Reflection (kotlin.jvm.internal.Reflection, shrunk as wh.z_2),
// called by its real member name: the member hands on to the real library call.
package wh;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    /** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass). */
    public static KClass<?> getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
