// Holder for the shrunk name lh.s_2 (kotlin.collections.CollectionsKt): each member hands on to the real library call.
package lh;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    /** CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, defaults, marker). */
    private static final MethodHandle JOIN_TO_STRING = find(CollectionsKt.class, "joinToString$default", String.class, Iterable.class,
            CharSequence.class, CharSequence.class, CharSequence.class, int.class, CharSequence.class, Function1.class, int.class, Object.class);

    private s_2() {
    }

    /** list.last(). */
    public static <T> T z0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** iterable.last(). */
    public static <T> T y0(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /** list.firstOrNull(). */
    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** list.getOrNull(index). */
    public static <T> T u0(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** iterable.joinToString(separator, prefix, postfix, transform); defaults marks the arguments left at their default. */
    @SuppressWarnings("rawtypes")
    public static String x0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform,
            int defaults) {
        try {
            // Unlike joinToString, this takes no limit or truncated. It sends 0 and null for them,
            // and the library swaps in its defaults (no limit, "...") only where defaults has
            // their bits, 8 and 16, set.
            return (String) JOIN_TO_STRING.invokeExact(iterable, separator, prefix, postfix, 0, (CharSequence) null, transform, defaults,
                    (Object) null);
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
