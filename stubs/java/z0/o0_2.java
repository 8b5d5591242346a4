// Holder for the shrunk name z0.o0_2 (KeyboardOptions' defaults constructor): each member hands on to
// the real library call; the constructor that fills defaults is synthetic, so it is looked up once.
package z0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.text.KeyboardOptions;

public final class o0_2 {
    /** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, defaults, marker). */
    private static final MethodHandle CREATE;

    static {
        try {
            CREATE = MethodHandles.publicLookup().findConstructor(KeyboardOptions.class,
                    MethodType.methodType(void.class, int.class, boolean.class, int.class, int.class, int.class,
                            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("KeyboardOptions(defaults)", e);
        }
    }

    private o0_2() {
    }

    /** KeyboardOptions(capitalization, keyboardType, imeAction), other options by the defaults mask. */
    public static KeyboardOptions a(int keyboardType, int capitalization, int imeAction, int defaults) {
        try {
            // In this stub autoCorrect is always passed as true, so callers cannot set it, unlike
            // KeyboardOptions, which takes it as an argument.
            return (KeyboardOptions) CREATE.invoke(capitalization, true, keyboardType, imeAction, defaults, null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        }
    }
}
