// Stand-in for the shrunk name c3.d_2 (androidx.compose.ui.unit.Dp boxed, as the app's Java builds it:
// `new c3.d_2(value)`, read back as field w): holds the dp value; box/unbox hand on to the library's Dp.
package c3;

import androidx.compose.ui.unit.Dp;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class d_2 {
    private static final MethodHandle BOX;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(Dp.class, "box-impl", MethodType.methodType(Dp.class, float.class));
            UNBOX = lookup.findVirtual(Dp.class, "unbox-impl", MethodType.methodType(float.class));
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The value in dp. */
    public final float w;

    public d_2(float value) {
        this.w = value;
    }

    /** Dp(value) as the boxed object. */
    public static Dp box(float value) {
        try {
            return (Dp) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Dp.value of a boxed Dp. */
    public static float unbox(Dp dp) {
        try {
            return (float) UNBOX.invokeExact(dp);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && Float.compare(((d_2) other).w, w) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(w);
    }
}
