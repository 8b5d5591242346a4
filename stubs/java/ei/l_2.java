// Holder for the shrunk name ei.l_2 (kotlin.text.StringsKt): each member hands on to the real library call.
package ei;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    /** StringsKt.split$default(text, delimiters, ignoreCase, limit, defaults, marker). */
    private static final MethodHandle SPLIT = find(StringsKt.class, "split$default", List.class, CharSequence.class, String[].class,
            boolean.class, int.class, int.class, Object.class);

    private l_2() {
    }

    /** text.trim(). */
    public static CharSequence U1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.split(*delimiters) with the default ignoreCase and limit. */
    @SuppressWarnings("unchecked")
    public static List<String> M1(CharSequence text, String[] delimiters) {
        try {
            // Mask 6 marks both ignoreCase and limit as left at default, so the false and 0 here
            // are replaced by the library's own defaults, and no caller can ask for
            // case-insensitive or limited splits.
            return (List<String>) SPLIT.invokeExact(text, delimiters, false, 0, 6, (Object) null);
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
