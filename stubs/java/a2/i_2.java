// Holder for the shrunk name a2.i_2 (an outline: a run of calls the shrinker moved out of its callers):
// each member hands on to the real library calls.
package a2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    /** Updater.set-impl(composer, value, block). */
    private static final MethodHandle UPDATER_SET = find(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);
    /** SkippableUpdater.box-impl(composer). */
    private static final MethodHandle SKIPPABLE_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class, Composer.class);

    private i_2() {
    }

    /**
     * The end of a node's update block: Updater.set(value, block), composer.enableReusing(), and the
     * SkippableUpdater handed to the modifier materializer.
     */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater c(Composer composer, Object value, Function2 block, Composer updaterComposer) {
        try {
            UPDATER_SET.invokeExact(composer, value, block);
            updaterComposer.enableReusing();
            return (SkippableUpdater) SKIPPABLE_UPDATER.invokeExact(updaterComposer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A node's whole update block: composer.disableReusing(), Updater.set for the measure policy,
     * density, layout direction and view configuration, composer.enableReusing(), and the
     * SkippableUpdater handed to the modifier materializer.
     */
    @SuppressWarnings("rawtypes")
    public static SkippableUpdater d(Composer composer1, Object value1, Function2 block1, Composer composer2, Object value2, Function2 block2,
            Composer composer3, Object value3, Function2 block3, Composer composer4, Object value4, Function2 block4, Composer updaterComposer) {
        try {
            composer1.disableReusing();
            UPDATER_SET.invokeExact(composer1, value1, block1);
            UPDATER_SET.invokeExact(composer2, value2, block2);
            UPDATER_SET.invokeExact(composer3, value3, block3);
            UPDATER_SET.invokeExact(composer4, value4, block4);
            updaterComposer.enableReusing();
            return (SkippableUpdater) SKIPPABLE_UPDATER.invokeExact(updaterComposer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Closes the groups of a layout: each flag ends a node (true) or a replaceable group (false). */
    public static void i(Composer composer, boolean node1, boolean node2, boolean node3, boolean node4) {
        end(composer, node1);
        end(composer, node2);
        end(composer, node3);
        end(composer, node4);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String e(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** new StringBuilder(text). */
    public static StringBuilder f(String text) {
        return new StringBuilder(text);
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
