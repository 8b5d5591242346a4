// Holder for the shrunk name ac.n_2: each member hands on to the real library call.
package ac;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class n_2 {
    /** The shrunk class's own cache slot for the "Filled.Email" icon its callers build once. */
    public static ImageVector A;

    /** SharedFlowKt.MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, defaults, marker). */
    private static final MethodHandle MUTABLE_SHARED_FLOW = find(SharedFlowKt.class, "MutableSharedFlow$default",
            MutableSharedFlow.class, int.class, int.class, BufferOverflow.class, int.class, Object.class);

    /**
     * rememberConstraintLayoutMeasurePolicy(needsUpdate, constraintSet, measurer) of the ConstraintLayout the
     * app's Java inlines (optimization level standard), as the i2.s_2 measure-policy wrapper it declares.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static i2.s_2 B(androidx.compose.runtime.MutableState needsUpdate, androidx.constraintlayout.compose.ConstraintSet constraintSet,
            g3.e0_2 measurer, androidx.compose.runtime.Composer composer) {
        return new i2.s_2(g3.MeasurePoliciesKt.rememberConstraintLayoutMeasurePolicy(needsUpdate, constraintSet, measurer, composer, 0));
    }

    private n_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); defaults marks the arguments left at their default. */
    @SuppressWarnings("unchecked")
    public static <T> MutableSharedFlow<T> e(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        try {
            return (MutableSharedFlow<T>) MUTABLE_SHARED_FLOW.invokeExact(replay, extraBufferCapacity, onBufferOverflow, defaults, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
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
