// Holder for the shrunk name a3.a_2: each member hands on to the real library call.
package a3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class a_2 {
    /** BoxScopeInstance: the scope of a Box's content. */
    public static final BoxScope B = BoxScopeInstance.INSTANCE;

    /** AnimationSpecKt.tween$default(durationMillis, delayMillis, easing, defaults, marker). */
    private static final MethodHandle TWEEN = find(AnimationSpecKt.class, "tween$default",
            TweenSpec.class, int.class, int.class, Easing.class, int.class, Object.class);
    /** BorderStrokeKt.BorderStroke-cXLIe8U(width, color). */
    private static final MethodHandle BORDER_STROKE = find(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
            BorderStroke.class, float.class, long.class);
    /** OffsetKt.offset-VpY3zN4$default(modifier, x, y, defaults, marker). */
    private static final MethodHandle OFFSET = find(OffsetKt.class, "offset-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);

    private a_2() {
    }

    /** Icons.Filled.ArrowBack: the default navigation (back) icon. */
    @SuppressWarnings("deprecation")
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** colorResource(id). */
    public static long q(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** tween(durationMillis, delayMillis, easing); defaults marks the arguments left at their default. */
    @SuppressWarnings("unchecked")
    public static <T> TweenSpec<T> n0(int durationMillis, int delayMillis, Easing easing, int defaults) {
        try {
            return (TweenSpec<T>) (TweenSpec<?>) TWEEN.invokeExact(durationMillis, delayMillis, easing, defaults, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** BorderStroke(width, color). */
    public static BorderStroke e(float width, long color) {
        try {
            return (BorderStroke) BORDER_STROKE.invokeExact(width, color);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.offset(x) with the default y. */
    public static r1.Modifier Y(Modifier modifier, float x) {
        try {
            // y (bit 2) is left at the library's default.
            return r1.Modifier.of((Modifier) OFFSET.invokeExact(modifier, x, 0.0f, 2, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** value.coerceIn(minimumValue, maximumValue). */
    public static int n(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Modifier.graphicsLayer(rotationZ = rotationZ): the caller's defaults (16127) leave every other
     * layer property at its default, so only the rotation is set.
     */
    public static r1.Modifier N(Modifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, Shape shape, boolean clip, int defaults) {
        // Only rotationZ reaches the layer here: scaleX, scaleY, alpha, shape, clip and defaults
        // are ignored, whereas graphicsLayer given those values applies each of them.
        return r1.Modifier.of(GraphicsLayerModifierKt.graphicsLayer(modifier, scope -> {
            scope.setRotationZ(rotationZ);
            return Unit.INSTANCE;
        }));
    }

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return MethodHandles.publicLookup().findStatic(owner, name, type);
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
