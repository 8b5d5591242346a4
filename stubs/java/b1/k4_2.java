// Holder for the shrunk name b1.k4_2 (Material's TabRowDefaults): the field a stands for TabRowDefaults
// itself, and its members hand on to the real library calls; the divider's compiled name carries a Dp
// mangling, so it is looked up once.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class k4_2 {
    /** TabRowDefaults. */
    public static final Defaults a = new Defaults();
    /** TabRowDefaults.ScrollableTabRowPadding, in dp. */
    public static final float d = scrollableTabRowPadding();

    private k4_2() {
    }

    private static float scrollableTabRowPadding() {
        try {
            MethodHandle getter = MethodHandles.publicLookup().findVirtual(TabRowDefaults.class,
                    "getScrollableTabRowPadding-D9Ej5fM", MethodType.methodType(float.class));
            return (float) getter.invokeExact(TabRowDefaults.INSTANCE);
        } catch (Throwable t) {
            throw new LinkageError("TabRowDefaults.ScrollableTabRowPadding", t);
        }
    }

    public static final class Defaults {
        /** TabRowDefaults.Divider-9IZ8Weo(modifier, thickness, color, composer, changed, defaults). */
        private static final MethodHandle DIVIDER;

        static {
            try {
                DIVIDER = MethodHandles.publicLookup().findVirtual(TabRowDefaults.class, "Divider-9IZ8Weo",
                        MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class,
                                int.class, int.class));
            } catch (ReflectiveOperationException e) {
                throw new LinkageError("TabRowDefaults.Divider", e);
            }
        }

        Defaults() {
        }

        /** Divider(modifier, thickness, color): the tab row's divider line. */
        public void a(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
            try {
                // This method takes its arguments in its own order and passes them on in the
                // library's order, with TabRowDefaults.INSTANCE as the receiver.
                DIVIDER.invoke(TabRowDefaults.INSTANCE, modifier, thickness, color, composer, changed, defaults);
            } catch (Throwable t) {
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new IllegalStateException(t);
            }
        }
    }
}
