// Holder for the shrunk name p0.n_2 (ClickableKt): each member hands on to the real library call.
package p0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class n_2 {
    /** ClickableKt.clickable-XHw0xAI$default(modifier, enabled, onClickLabel, role, onClick, defaults, marker). */
    private static final MethodHandle CLICKABLE = find(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    private n_2() {
    }

    /** Modifier.clickable(onClick) with the default enabled, label and role. */
    public static r1.Modifier d(Modifier modifier, Function0<Unit> onClick) {
        try {
            return r1.Modifier.of((Modifier) CLICKABLE.invokeExact(modifier, false, (String) null, (Role) null, (Function0) onClick, 7, (Object) null));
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
