/*
 * Continuation that holds the state of a suspended collect call, as its DebugMetadata records. E
 * keeps the a0_2 it was created for, D receives each resumed result and F carries the flag bit. On
 * resume it passes the flow and itself to a0_2.m, then returns COROUTINE_SUSPENDED.
 */
package ii;

import fi.e1_2;
import nh.Continuation;
import oh.CoroutineSingletons;
import coroutines.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {373, 380, 383}, m = "collect$suspendImpl")
public final class b0_2 extends ContinuationImpl {
    public d_2 A;
    public c0_2 B;
    public e1_2 C;
    public Object D;
    public int F;
    public a0_2 z;
    public final a0_2<Object> E;

    public b0_2(a0_2<Object> sharedFlow, Continuation<? super b0_2> continuation) {
        super((Continuation) continuation);
        this.E = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.D = obj;
        // Sign bit tells the callee this continuation is being resumed.
        this.F |= 0x80000000;
        a0_2.m(this.E, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
