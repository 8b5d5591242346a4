// Holder for the shrunk name rb.a_2: each member hands on to the real library call.
package rb;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class a_2 {
    /** HorizontalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(anchorable, anchor, margin, goneMargin, defaults, marker). */
    private static final MethodHandle HORIZONTAL_LINK_TO = find(true, HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default",
            void.class, HorizontalAnchorable.class, ConstraintLayoutBaseScope.HorizontalAnchor.class, float.class, float.class, int.class, Object.class);
    /** BackgroundKt.background-bw27NRU(modifier, color, shape). */
    private static final MethodHandle BACKGROUND = find(true, BackgroundKt.class, "background-bw27NRU",
            Modifier.class, Modifier.class, long.class, Shape.class);

    private a_2() {
    }

    /** HorizontalAnchorable.linkTo(anchor, margin) with the library's default gone margin. */
    public static void M(HorizontalAnchorable anchorable, ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int defaults) {
        try {
            // The gone margin (bit 4) is always left at the library's default.
            HORIZONTAL_LINK_TO.invokeExact(anchorable, anchor, margin, 0.0f, defaults | 4, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** linkTo(anchor, margin) on a side of an app-built constrain block (g3.e): recorded, applied with the set. */
    public static void M(g3.e.Horizontal anchorable, ConstraintLayoutBaseScope.HorizontalAnchor anchor, float margin, int defaults) {
        anchorable.linkTo(anchor, margin, defaults);
    }

    /** linkTo(anchor, margin) on a side of an app-built constrain block (g3.e), to a g3.h_2.a_2 anchor. */
    public static void M(g3.e.Horizontal anchorable, g3.h_2.a_2 anchor, float margin, int defaults) {
        anchorable.linkTo(anchor.real, margin, defaults);
    }

    /** Icons.Filled.CheckCircle (the verified mark), built once by the library. */
    public static androidx.compose.ui.graphics.vector.ImageVector G() {
        return androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Modifier.background(color) with the default shape (RectangleShape). */
    public static r1.Modifier p(Modifier modifier, long color) {
        return r1.Modifier.of(o(modifier, color, RectangleShapeKt.getRectangleShape()));
    }

    /** Modifier.background(color, shape). */
    public static r1.Modifier o(Modifier modifier, long color, Shape shape) {
        try {
            return r1.Modifier.of((Modifier) BACKGROUND.invokeExact(modifier, color, shape));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Color(0xAARRGGBB as Long). */
    public static long i(long color) {
        return ColorKt.Color(color);
    }

    /** Color(0xAARRGGBB as Int). */
    public static long h(int color) {
        return ColorKt.Color(color);
    }

    /** painterResource(id). */
    public static Painter P(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** rememberLazyListState() with the default first visible item and offset. */
    public static LazyListState R(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    /** Modifier.scale(scale). */
    public static r1.Modifier T(Modifier modifier, float scale) {
        return r1.Modifier.of(ScaleKt.scale(modifier, scale));
    }

    /** LayoutCoordinates.findRootCoordinates(). */
    public static LayoutCoordinates D(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }

    /** LayoutCoordinates.boundsInRoot(). */
    public static Rect s(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(boolean isStatic, Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return isStatic ? MethodHandles.publicLookup().findStatic(owner, name, type)
                    : MethodHandles.publicLookup().findVirtual(owner, name, type);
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
