/*
 * Source that sends only START to its collector. a returns COROUTINE_SUSPENDED unchanged when the
 * collector suspends, and Unit otherwise.
 */
package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class e implements c_2 {
    public final Object w = d0_2.START;

    @Override
    public final Object a(d_2 collector, Continuation continuation) {
        Object emitted = collector.c(this.w, continuation);
        if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }
}
