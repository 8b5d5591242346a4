// Holder for the shrunk name b1.t3 (material SurfaceKt): each member hands on to the real library call.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class t3 {
    /** SurfaceKt.Surface-F-jzlyU(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults). */
    private static final MethodHandle SURFACE = find(SurfaceKt.class, "Surface-F-jzlyU", void.class, Modifier.class, Shape.class,
            long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);

    private t3() {
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content); defaults marks the arguments left at their default. */
    public static void c(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(modifier, shape, color, contentColor, border, elevation, (Function2) content, composer, changed, defaults);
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

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
