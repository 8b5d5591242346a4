/*
 * Continuation for emitting from a channel, per its DebugMetadata. C receives the resumed result
 * and D carries the flag bit, while A, B and z hold a ReceiveChannel, a boolean and a d_2. On
 * resume it calls d1.a_2.f with null, null, false and itself, and returns that call's result.
 */
package ii;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {51, 62}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class f_2<T> extends ContinuationImpl {
    public kotlinx.coroutines.channels.ReceiveChannel A;
    public boolean B;
    public Object C;
    public int D;
    public d_2 z;

    public f_2(Continuation<? super f_2> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.C = obj;
        // Sign bit tells the callee this continuation is being resumed.
        this.D |= 0x80000000;
        return d1.a_2.f(null, null, false, this);
    }
}
