// Holder for the shrunk name b1.d_2 (Material's AppBarKt): each member hands on to the real library call;
// the bar's compiled name carries a Color/Dp mangling, so it is looked up once.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class d_2 {
    /** AppBarKt.TopAppBar-HsRjFd4(modifier, backgroundColor, contentColor, elevation, contentPadding, content, ...). */
    private static final MethodHandle TOP_APP_BAR;

    static {
        try {
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-HsRjFd4",
                    MethodType.methodType(void.class, Modifier.class, long.class, long.class, float.class,
                            PaddingValues.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AppBarKt.TopAppBar", e);
        }
    }

    private d_2() {
    }

    /** TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content), as the quiz bar calls it. */
    public static void b(Modifier modifier, long backgroundColor, long contentColor, float elevation,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        a(modifier, backgroundColor, contentColor, elevation, contentPadding, content, composer, changed, defaults);
    }

    /** TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content). */
    public static void a(Modifier modifier, long backgroundColor, long contentColor, float elevation,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        try {
            TOP_APP_BAR.invokeExact(modifier, backgroundColor, contentColor, elevation, contentPadding, content, composer,
                    changed, defaults);
        } catch (Throwable t) {
            // Unlike a direct call to TopAppBar, which lets any exception through as it is, only
            // runtime exceptions and errors pass unchanged here; a checked exception is wrapped in
            // an IllegalStateException.
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        }
    }
}
