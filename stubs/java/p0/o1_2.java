// Holder for the shrunk name p0.o1_2 (ScrollKt): each member hands on to the real library call.
package p0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class o1_2 {
    /** ScrollKt.verticalScroll$default(modifier, state, enabled, flingBehavior, reverseScrolling, defaults, marker). */
    private static final MethodHandle VERTICAL_SCROLL = find(ScrollKt.class, "verticalScroll$default",
            Modifier.class, Modifier.class, ScrollState.class, boolean.class, FlingBehavior.class, boolean.class, int.class, Object.class);

    private o1_2() {
    }

    /** rememberScrollState() with the default initial value. */
    public static ScrollState b(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled); defaults marks the arguments left at their default. */
    public static r1.Modifier c(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        try {
            return r1.Modifier.of((Modifier) VERTICAL_SCROLL.invokeExact(modifier, state, enabled, (FlingBehavior) null, false, defaults, (Object) null));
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
