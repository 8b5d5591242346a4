// Holder for the shrunk name b1.i2_2 (material ProgressIndicatorKt): each member hands on to the real library call.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class i2_2 {
    /** ProgressIndicatorKt.CircularProgressIndicator-aM-cp0Q(modifier, color, strokeWidth, composer, changed, defaults). */
    private static final MethodHandle CIRCULAR = find(ProgressIndicatorKt.class, "CircularProgressIndicator-aM-cp0Q",
            void.class, Modifier.class, long.class, float.class, Composer.class, int.class, int.class);

    private i2_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth); defaults marks the arguments left at their default. */
    public static void a(float strokeWidth, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /**
     * Unlike a direct call to CircularProgressIndicator, which lets any exception through as it
     * is, a checked exception comes out here wrapped in an IllegalStateException; runtime
     * exceptions and errors pass unchanged.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
