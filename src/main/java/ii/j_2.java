/*
 * Continuation for an abort-on-emit step, per its DebugMetadata. A receives the resumed result, B
 * carries the flag bit and z holds a d_2. On resume it calls r8_2.m with two nulls and itself,
 * then reports COROUTINE_SUSPENDED whatever that call returned.
 */
package ii;

import aa.r8_2;

import nh.Continuation;
import oh.CoroutineSingletons;
import coroutines.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__LimitKt", f = "Limit.kt", l = 73, m = "emitAbort$FlowKt__LimitKt")
public final class j_2<T> extends ContinuationImpl {
    public Object A;
    public int B;
    public d_2 z;

    public j_2(Continuation<? super j_2> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.A = obj;
        // Sign bit tells the callee this continuation is being resumed.
        this.B |= 0x80000000;
        r8_2.m(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
