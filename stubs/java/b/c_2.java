// Holder for the shrunk name b.c_2 (an outline: a run of calls the shrinker moved out of its callers):
// each member hands on to the real library calls.
package b;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    /** TextAlign.box-impl(value). */
    private static final MethodHandle TEXT_ALIGN = find(TextAlign.class, "box-impl", TextAlign.class, int.class);

    private c_2() {
    }

    /** Checks a resource string for null (Intrinsics.checkNotNullExpressionValue), then boxes the TextAlign value for Text. */
    public static TextAlign h(Object value, String expression, int textAlign) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        try {
            return (TextAlign) TEXT_ALIGN.invokeExact(textAlign);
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
     * Unlike a direct call to TextAlign's box-impl, which lets any exception through as it is, a
     * checked exception comes out here wrapped in an IllegalStateException; runtime exceptions and
     * errors pass unchanged.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
