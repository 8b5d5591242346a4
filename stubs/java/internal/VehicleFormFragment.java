// Holder for the shrunk name internal.VehicleFormFragment (merged by the shrinker): each member hands
// on to the real library call.
package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class VehicleFormFragment {
    private VehicleFormFragment() {
    }

    /** Reflection.getOrCreateKotlinClass(javaClass). */
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
