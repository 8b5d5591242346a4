// Holder for the shrunk name s0.j1_2 (SizeKt): each member hands on to the real library call.
package s0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class j1_2 {
    /** SizeKt.height-3ABfNKs(modifier, height). */
    private static final MethodHandle HEIGHT = find(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    /** SizeKt.width-3ABfNKs(modifier, width). */
    private static final MethodHandle WIDTH = find(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);
    /** SizeKt.fillMaxSize$default(modifier, fraction, defaults, marker). */
    private static final MethodHandle FILL_MAX_SIZE = find(SizeKt.class, "fillMaxSize$default",
            Modifier.class, Modifier.class, float.class, int.class, Object.class);
    /** SizeKt.wrapContentSize$default(modifier, align, unbounded, defaults, marker). */
    private static final MethodHandle WRAP_CONTENT_SIZE = find(SizeKt.class, "wrapContentSize$default",
            Modifier.class, Modifier.class, Alignment.class, boolean.class, int.class, Object.class);
    /** SizeKt.defaultMinSize-VpY3zN4(modifier, minWidth, minHeight). */
    private static final MethodHandle DEFAULT_MIN_SIZE = find(SizeKt.class, "defaultMinSize-VpY3zN4",
            Modifier.class, Modifier.class, float.class, float.class);

    /** The element of Modifier.fillMaxWidth() (the library's shared FillWholeMaxWidth). */
    public static final Modifier b = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    private j1_2() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static r1.Modifier d(Modifier modifier, float fraction) {
        return r1.Modifier.of(SizeKt.fillMaxWidth(modifier, fraction));
    }

    /** Modifier.height(height). */
    public static r1.Modifier f(Modifier modifier, float height) {
        try {
            return r1.Modifier.of((Modifier) HEIGHT.invokeExact(modifier, height));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.width(width). */
    public static r1.Modifier h(Modifier modifier, float width) {
        try {
            return r1.Modifier.of((Modifier) WIDTH.invokeExact(modifier, width));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.fillMaxSize() with the default fraction. */
    public static r1.Modifier c(Modifier modifier) {
        try {
            return r1.Modifier.of((Modifier) FILL_MAX_SIZE.invokeExact(modifier, 0.0f, 1, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.wrapContentSize(align) with the default unbounded. */
    public static r1.Modifier i(Modifier modifier, Alignment align) {
        try {
            return r1.Modifier.of((Modifier) WRAP_CONTENT_SIZE.invokeExact(modifier, align, false, 2, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.defaultMinSize(minWidth, minHeight). */
    public static r1.Modifier b(Modifier modifier, float minWidth, float minHeight) {
        try {
            return r1.Modifier.of((Modifier) DEFAULT_MIN_SIZE.invokeExact(modifier, minWidth, minHeight));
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
            // If any of the five lookups fails, this error ends the static initialization of the
            // holder, so every later call on it fails with NoClassDefFoundError, while a direct
            // SizeKt call to an absent method would fail only at that one call site.
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        // A checked throwable from the library arrives here wrapped in IllegalStateException, not
        // as itself as a direct call would pass it on.
        throw new IllegalStateException(t);
    }
}
