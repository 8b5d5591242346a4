// Holder for the shrunk name b1.m2_2 (androidx.compose.material ScaffoldKt): each member hands on to the real library call.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class m2_2 {
    /** Scaffold-27mzLpw(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content). */
    private static final MethodHandle SCAFFOLD = find(ScaffoldKt.class, "Scaffold-27mzLpw", void.class,
            Modifier.class, ScaffoldState.class, Function2.class, Function2.class, Function3.class, Function2.class, int.class,
            boolean.class, Function3.class, boolean.class, Shape.class, float.class, long.class, long.class, long.class, long.class,
            long.class, Function3.class, Composer.class, int.class, int.class, int.class);

    private m2_2() {
    }

    /** rememberScaffoldState() with the default drawer and snackbar host states. */
    public static ScaffoldState c(Composer composer) {
        // The defaults mask 3 sets both low bits, so the library builds its default drawer and
        // snackbar host states and never uses the two nulls.
        return ScaffoldKt.rememberScaffoldState(null, null, composer, 0, 3);
    }

    /** Scaffold(...); changed, changed1 and defaults as the Compose compiler passes them. */
    public static void a(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor,
            Function3 content, Composer composer, int changed, int changed1, int defaults) {
        try {
            SCAFFOLD.invokeExact(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                    drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                    content, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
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
