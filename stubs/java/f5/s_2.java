// Holder for the shrunk name f5.s_2 (androidx.navigation.compose NavHostKt): each member hands on to the real library call.
package f5;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    /** The NavHost overload without transitions (hidden from Java source, so reached by a method handle). */
    private static final MethodHandle NAV_HOST;

    static {
        try {
            NAV_HOST = MethodHandles.publicLookup().findStatic(NavHostKt.class, "NavHost", MethodType.methodType(void.class,
                    NavHostController.class, String.class, Modifier.class, String.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("NavHostKt.NavHost", e);
        }
    }

    private s_2() {
    }

    /** NavHost(navController, startDestination, modifier, route, builder). */
    public static void b(NavHostController navController, String startDestination, Modifier modifier, String route,
            Function1 builder, Composer composer, int changed, int defaults) {
        try {
            NAV_HOST.invokeExact(navController, startDestination, modifier, route, builder, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
