// Holder for the shrunk name l7.k_2 (an outline: a run of calls the shrinker moved out of its callers):
// each member hands on to the real library calls.
package l7;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    /** Updater.set-impl(composer, value, block). */
    private static final MethodHandle UPDATER_SET = find(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);
    /** SkippableUpdater.box-impl(composer). */
    private static final MethodHandle SKIPPABLE_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class, Composer.class);

    private k_2() {
    }

    /** The last Updater.set of a node's update block, and the SkippableUpdater handed to the modifier materializer. */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater d(Composer composer, Object value, Function2 block, Composer updaterComposer) {
        try {
            UPDATER_SET.invokeExact(composer, value, block);
            return (SkippableUpdater) SKIPPABLE_UPDATER.invokeExact(updaterComposer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** first + second + third, through a StringBuilder. */
    public static String e(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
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
