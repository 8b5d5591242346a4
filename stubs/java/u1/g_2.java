// Holder for the shrunk name u1.g_2 (androidx.compose.ui.focus.FocusManager): each member hands on
// to the real library call.
package u1;

import androidx.compose.ui.focus.FocusManager;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class g_2 {
    private static final MethodHandle MOVE_FOCUS;

    static {
        try {
            MOVE_FOCUS = MethodHandles.publicLookup().findVirtual(FocusManager.class, "moveFocus-3ESFkO8",
                    MethodType.methodType(boolean.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private g_2() {
    }

    /** focusManager.moveFocus(FocusDirection(direction)), direction as the raw FocusDirection value. */
    public static boolean a(FocusManager focusManager, int direction) {
        // Any exception from moveFocus, even a RuntimeException, arrives wrapped in
        // IllegalStateException, unlike a direct call.
        try {
            return (boolean) MOVE_FOCUS.invokeExact(focusManager, direction);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
