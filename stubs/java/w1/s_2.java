// Holder for the shrunk name w1.s_2 (androidx.compose.ui.graphics.Color, a value class): each
// member hands on to the real library call.
package w1;

import androidx.compose.ui.graphics.Color;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class s_2 {
    private static final MethodHandle BOX;
    private static final MethodHandle WHITE;

    /** Color.White. */
    public static final long d;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(Color.class, "box-impl", MethodType.methodType(Color.class, long.class));
            WHITE = lookup.findVirtual(Color.Companion.class, "getWhite-0d7_KjU", MethodType.methodType(long.class));
            d = (long) WHITE.invokeExact(Color.Companion);
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Color.Black. */
    public static final long b = companionColor("getBlack-0d7_KjU");

    /** A preset color of Color.Companion, by its JVM getter name. */
    private static long companionColor(String getter) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().findVirtual(Color.Companion.class, getter, MethodType.methodType(long.class));
            return (long) handle.invokeExact(Color.Companion);
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private s_2() {
    }

    /** Color(value) as the boxed object. */
    public static Color box(long value) {
        try {
            return (Color) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
