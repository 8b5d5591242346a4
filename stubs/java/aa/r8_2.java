// Holder for the shrunk name aa.r8_2: each member hands on to the real library call.
package aa;

import dagger.hilt.EntryPoints;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class r8_2 {
    /** kotlinx.coroutines' EMPTY_RESUMES: the empty array of continuations a released shared-flow slot resumes. */
    public static final Continuation<?>[] Q = AbstractSharedFlowKt.EMPTY_RESUMES;

    private r8_2() {
    }

    /**
     * Icons.Filled.Close (the mark of a wrong answer, shown where a right one gets rb.a_2.G's CheckCircle),
     * built once by the library. Which core icon the shrunk getter stands for is read from that pairing (confidence L).
     */
    public static androidx.compose.ui.graphics.vector.ImageVector L() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** EntryPoints.get(component, entryPoint). */
    public static <T> T J(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
