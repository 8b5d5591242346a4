/*
 * A collector that stops a flow at the first value a suspending predicate accepts. c asks the
 * predicate about each value. When the predicate answers at once, a decides: an accepted value is
 * stored in x.w and the collection is aborted by a throw, while a rejected one returns Unit so
 * collection goes on. When the predicate suspends, PredicateContinuation later makes the same
 * decision with the same value. It then resumes the collector's caller with Unit, or with the
 * abort as a failure.
 */
package ii;

import kh.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * The collector of first(predicate) (r_2 is its continuation): every value goes to the suspending
 * predicate; the first value it accepts is stored in x, and the collection is then aborted with
 * AbortFlowException owned by this collector, as o_2 does for first().
 */
public final class p_2 implements d_2<Object> {
    public final Function2<Object, Continuation<? super Boolean>, Object> w;
    public final wh.y_2<Object> x;

    public p_2(Function2<Object, Continuation<? super Boolean>, Object> predicate, wh.y_2<Object> result) {
        this.w = predicate;
        this.x = result;
    }

    @Override
    public final Object c(Object value, Continuation<? super Unit> continuation) {
        // The continuation carries this value, so a late answer is applied to the element it was
        // asked about.
        Object accepted = this.w.invoke(value, new PredicateContinuation(this, value, continuation));
        if (accepted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The predicate suspended, so this emit suspends too, until PredicateContinuation
            // resumes it.
            return accepted;
        }
        return this.a(value, (Boolean) accepted);
    }

    /** Keeps collecting while the predicate rejects; stores the accepted value and aborts. */
    public final Object a(Object value, boolean accepted) {
        if (accepted) {
            // The value is stored before the throw, so it is in place by the time the abort
            // unwinds the upstream emit.
            this.x.w = value;
            // Throwing, not returning, is what stops upstream from producing more values.
            throw new AbortFlowException(this);
        }
        return Unit.INSTANCE;
    }

    /** Resumes the collector's caller once a suspended predicate answers. */
    private static final class PredicateContinuation implements Continuation<Boolean> {
        private final p_2 collector;
        private final Object value;
        private final Continuation<? super Unit> continuation;

        PredicateContinuation(p_2 collector, Object value, Continuation<? super Unit> continuation) {
            this.collector = collector;
            this.value = value;
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            // Uses the caller's context, so the predicate runs on in the same coroutine context.
            return this.continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome;
            try {
                // A failed predicate result is rethrown here; that failure and the abort thrown by
                // a both reach the caller as a failure result.
                ResultKt.throwOnFailure(result);
                outcome = this.collector.a(this.value, (Boolean) result);
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            // Resuming with Unit lets the upstream emit go on to the next value.
            this.continuation.resumeWith(outcome);
        }
    }
}
