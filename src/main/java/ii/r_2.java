/*
 * Continuation for the predicate form of first, per its DebugMetadata. C receives the resumed
 * result and D carries the flag bit, while z, A and B keep a Function2, a wh.y_2 and a p_2. On
 * resume it calls l2.S with two nulls and itself.
 */
package ii;

import aa.l2;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import functions.Function2;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class r_2<T> extends ContinuationImpl {
    public wh.y_2 A;
    public p_2 B;
    public Object C;
    public int D;
    public Function2 z;

    public r_2(Continuation<? super r_2> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.C = obj;
        // Sign bit tells the callee this continuation is being resumed.
        this.D |= 0x80000000;
        return l2.S(null, null, this);
    }
}
