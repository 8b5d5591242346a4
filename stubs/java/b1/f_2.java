// Holder for the shrunk name b1.f_2 (androidx.compose.material ButtonDefaults): each member hands on to the real library call.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class f_2 {
    /** ButtonDefaults.ContentPadding (every caller reads this field as PaddingValues). */
    public static final androidx.compose.foundation.layout.PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    /** ButtonDefaults.buttonColors-ro_MJ88(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
    private static final MethodHandle BUTTON_COLORS = findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88", ButtonColors.class,
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    private f_2() {
    }

    /** buttonColors(backgroundColor = color); defaults marks the other colours left at their default. */
    public static ButtonColors a(long backgroundColor, Composer composer, int changed, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, backgroundColor, 0L, 0L, 0L, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle findVirtual(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /**
     * Unlike a direct call to buttonColors, which lets any exception through as it is, a checked
     * exception comes out here wrapped in an IllegalStateException; runtime exceptions and errors
     * pass unchanged.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
