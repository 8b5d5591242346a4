// Holder for the shrunk name b1.p_2 (material ColorsKt): each member hands on to the real library call.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class p_2 {
    /** LocalColors (MaterialTheme.colors reads it). */
    public static final ProvidableCompositionLocal<Colors> a_5 = ColorsKt.getLocalColors();

    /** ColorsKt.contentColorFor-ek8zF_U(backgroundColor, composer, changed). */
    private static final MethodHandle CONTENT_COLOR_FOR = find(ColorsKt.class, "contentColorFor-ek8zF_U",
            long.class, long.class, Composer.class, int.class);

    private p_2() {
    }

    /** Colors.primarySurface. */
    public static long b(Colors colors) {
        return ColorsKt.getPrimarySurface(colors);
    }

    /** contentColorFor(backgroundColor). */
    public static long a(long backgroundColor, Composer composer) {
        try {
            // Unlike the library call, this takes no change word from the caller; it always passes
            // 0.
            return (long) CONTENT_COLOR_FOR.invokeExact(backgroundColor, composer, 0);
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
