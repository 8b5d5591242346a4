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

    /** EntryPoints.get(component, entryPoint). */
    public static <T> T J(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
