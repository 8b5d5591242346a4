// Holder for the shrunk name n0.l_2 (animation EnterExitTransitionKt): each member hands on to the real library call.
package n0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private static final MethodHandle EXPAND_VERTICALLY = find("expandVertically$default", EnterTransition.class);
    private static final MethodHandle SHRINK_VERTICALLY = find("shrinkVertically$default", ExitTransition.class);

    private l_2() {
    }

    /** expandVertically(animationSpec, ...); defaults marks the arguments left at their default. */
    public static EnterTransition a(FiniteAnimationSpec animationSpec, int defaults) {
        try {
            return (EnterTransition) EXPAND_VERTICALLY.invokeExact(animationSpec, (Alignment.Vertical) null, false, (Function1) null, defaults,
                    (Object) null);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
        }
    }

    /** shrinkVertically(animationSpec, ...); defaults marks the arguments left at their default. */
    public static ExitTransition b(FiniteAnimationSpec animationSpec, int defaults) {
        try {
            return (ExitTransition) SHRINK_VERTICALLY.invokeExact(animationSpec, (Alignment.Vertical) null, false, (Function1) null, defaults,
                    (Object) null);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
        }
    }

    /** The library's $default bridge of name (Java source cannot call it directly). */
    private static MethodHandle find(String name, Class<?> returnType) {
        try {
            return MethodHandles.publicLookup().findStatic(EnterExitTransitionKt.class, name, MethodType.methodType(returnType,
                    FiniteAnimationSpec.class, Alignment.Vertical.class, boolean.class, Function1.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }
}
