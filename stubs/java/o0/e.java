// Holder for the shrunk name o0.e (animation-core AnimateAsStateKt): each member hands on to the real library call.
package o0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class e {
    /** AnimateAsStateKt.animateDpAsState-Kz89ssw(targetValue, animationSpec, finishedListener, composer, changed, defaults). */
    private static final MethodHandle ANIMATE_DP = find(AnimateAsStateKt.class, "animateDpAsState-Kz89ssw", State.class, float.class,
            AnimationSpec.class, Function1.class, Composer.class, int.class, int.class);

    private e() {
    }

    /** animateDpAsState(targetValue, animationSpec) with no finished listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State a(float targetValue, AnimationSpec animationSpec, Composer composer, int changed) {
        try {
            // The finished listener (bit 4) is left at the library's default.
            return (State) ANIMATE_DP.invokeExact(targetValue, animationSpec, (Function1) null, composer, changed, 4);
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
