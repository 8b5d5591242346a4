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

    /** Color.Red (read from its use: the tint of the registration's not-added mark). */
    public static final long e = companionColor("getRed-0d7_KjU");

    /** Color.Transparent. */
    public static final long h = companionColor("getTransparent-0d7_KjU");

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

    /** The packed color of a boxed Color, as the app's Java builds one (`new w1.s_2(color)`, read back as a). */
    public long a;

    public s_2(long value) {
        this.a = value;
    }

    /**
     * Only other s_2 objects can be equal here, compared by a, so a library Color with the same
     * packed value never is; toString is not overridden and prints Object's form, not Color's list
     * of components.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    /** Color.unbox: the packed value of a boxed Color. */
    public static long unbox(Color color) {
        try {
            return (long) MethodHandles.publicLookup().findVirtual(Color.class, "unbox-impl", MethodType.methodType(long.class))
                    .invokeExact(color);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Color(value).colorSpace. */
    public static androidx.compose.ui.graphics.colorspace.ColorSpace f(long value) {
        try {
            return (androidx.compose.ui.graphics.colorspace.ColorSpace) MethodHandles.publicLookup()
                    .findStatic(Color.class, "getColorSpace-impl",
                            MethodType.methodType(androidx.compose.ui.graphics.colorspace.ColorSpace.class, long.class))
                    .invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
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
