package ii;

import hi.BufferOverflow;
import nh.Continuation;
import nh.CoroutineContext;

/**
 * Read-only wrapper that forwards a to the a0_2 it holds. b returns this for capacity 0 or -3 with
 * SUSPEND and wraps it in a ji.i_2 otherwise; for example, capacity 64 with SUSPEND gets a new
 * ji.i_2.
 */
public final class w_2<T> implements z_2<T>, ji.m_2<T> {
    public final z_2<T> w;

    public w_2(a0_2 flow) {
        this.w = flow;
    }

    @Override
    public final c_2<T> b(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND
                ? new ji.i_2<>(capacity, context, onBufferOverflow, this) : this;
    }

    @Override
    public final Object a(d_2 collector, Continuation continuation) {
        return this.w.a(collector, continuation);
    }
}
