// Holder for the shrunk name b1.f4_2 (material TabKt): each member hands on to the real library call.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class f4_2 {
    /** TabKt.Tab-EVJuX4I(selected, onClick, modifier, enabled, interactionSource, selectedContentColor, unselectedContentColor, content, composer, changed, defaults). */
    private static final MethodHandle TAB = find(TabKt.class, "Tab-EVJuX4I", void.class, boolean.class, Function0.class, Modifier.class,
            boolean.class, MutableInteractionSource.class, long.class, long.class, Function3.class, Composer.class, int.class, int.class);

    private f4_2() {
    }

    /** Tab(selected, onClick, modifier, enabled, interactionSource, selectedContentColor, unselectedContentColor, content). */
    public static void a(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            long selectedContentColor, long unselectedContentColor, Function3 content,
            Composer composer, int changed, int defaults) {
        try {
            TAB.invokeExact(selected, (Function0) onClick, modifier, enabled, interactionSource, selectedContentColor, unselectedContentColor,
                    (Function3) content, composer, changed, defaults);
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
     * Unlike a direct call to Tab, which lets any exception through as it is, a checked exception
     * thrown inside Tab comes out here wrapped in an IllegalStateException; runtime exceptions and
     * errors pass unchanged.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
