/*
 * Continuation for onSubscription, per its DebugMetadata. C keeps the m0_2 collector it was
 * created for, B receives the resumed result and D carries the flag bit. On resume it calls C.a
 * with itself and returns that call's result, so the collector continues from its saved state.
 */
package ii;

import nh.Continuation;
import coroutines.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class l0_2 extends ContinuationImpl {
    public ji.p_2 A;
    public Object B;
    public int D;
    public m0_2 z;
    public final m0_2<Object> C;

    public l0_2(m0_2<Object> subscribedCollector, Continuation<? super l0_2> continuation) {
        super((Continuation) continuation);
        this.C = subscribedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.B = obj;
        // Sign bit tells the callee this continuation is being resumed.
        this.D |= 0x80000000;
        return this.C.a(this);
    }
}
