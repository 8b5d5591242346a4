/*
 * Implements f0_2 by turning a stream of subscription counts into a command stream. The anonymous
 * c_2 collects subscriptionCount and sends d0_2.START to its collector the first time a count
 * above zero arrives. It then ignores every later count, including a drop back to zero.
 */
package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * SharingStarted.Lazily: f0_2.a_2.b. The command flow emits START once, when the subscription
 * count first goes above zero, and never emits a STOP.
 */
public final class h0_2 implements f0_2 {
    @Override
    public final c_2<d0_2> a(i0_2<Integer> subscriptionCount) {
        return new c_2<d0_2>() {
            @Override
            public Object a(d_2<? super d0_2> collector, Continuation<? super Unit> continuation) {
                // One flag per collection: each collector gets its own START.
                boolean[] started = new boolean[1];
                return subscriptionCount.a(new d_2<Integer>() {
                    @Override
                    public Object c(Integer count, Continuation<? super Unit> emitContinuation) {
                        // A count of zero never starts anything. Once the flag is set, later
                        // counts emit nothing, so STOP is never sent.
                        if (count > 0 && !started[0]) {
                            started[0] = true;
                            Object emitted = collector.c(d0_2.START, emitContinuation);
                            // A suspended emit passes COROUTINE_SUSPENDED back so the caller
                            // resumes it later; otherwise Unit marks this count as handled.
                            if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return emitted;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }, continuation);
            }
        };
    }

    @Override
    public final String toString() {
        return "SharingStarted.Lazily";
    }
}
