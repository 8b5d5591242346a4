/*
 * Continuation for a suspend first call, per its DebugMetadata. B receives the resumed result, C
 * carries the flag bit, and z and A keep a wh.y_2 holder and an o_2 collector. On resume it calls
 * l2.T with null and itself.
 */
package ii;

import aa.l2;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class q_2<T> extends ContinuationImpl {
    public o_2 A;
    public Object B;
    public int C;
    public wh.y_2 z;

    public q_2(Continuation<? super q_2> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.B = obj;
        // Sign bit tells the callee this continuation is being resumed.
        this.C |= 0x80000000;
        return l2.T(null, this);
    }
}
