// Holder for the shrunk name s0.c_2 (androidx.compose.foundation.layout Arrangement): each member hands on to the real library call.
package s0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.layout.Arrangement;

public final class c_2 {
    /** Arrangement.Start (every caller hands it on as a Row's horizontal arrangement). */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();
    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center (the shrunk fields follow the object's order: a Start, c Top, e Center, g SpaceBetween). */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceAround (after f SpaceEvenly and g SpaceBetween in the object's order). */
    public static final Arrangement.HorizontalOrVertical h = Arrangement.INSTANCE.getSpaceAround();

    /** Arrangement.spacedBy-0680j_4(space). */
    private static final MethodHandle SPACED_BY;

    static {
        try {
            SPACED_BY = MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Arrangement.spacedBy", e);
        }
    }

    private c_2() {
    }

    /** Arrangement.spacedBy(space) as the app's Java makes it (`new s0.c_2.h_2(space)`, space in dp). */
    public static final class h_2 extends SpacedArrangement {
        public h_2(float space) {
            super(space);
        }
    }

    /** Arrangement.spacedBy(space): children placed with the given gap (in dp) between them. */
    public static Arrangement.HorizontalOrVertical h(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
