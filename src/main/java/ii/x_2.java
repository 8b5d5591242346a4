/*
 * Read-only view that forwards a and getValue to the j0_2 it wraps and keeps a job in w.
 */
package ii;

import fi.e1_2;
import fi.u1_2;
import hi.BufferOverflow;
import nh.Continuation;
import nh.CoroutineContext;

public final class x_2<T> implements i0_2<T>, ji.m_2<T> {
    public final e1_2 w;
    public final i0_2<T> x;

    public x_2(j0_2 flow, u1_2 job) {
        this.w = job;
        this.x = flow;
    }

    @Override
    public final c_2<T> b(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // b keeps this for capacity 0, 1 or -2 with DROP_OLDEST and for 0 or -3 with SUSPEND; for
        // example, 1 with DROP_OLDEST returns this, while 1 with SUSPEND builds a ji.i_2.
        return (capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND ?
                this :
                new ji.i_2<>(capacity, context, onBufferOverflow, this);
    }

    @Override
    public final Object a(d_2 collector, Continuation continuation) {
        return this.x.a(collector, continuation);
    }

    @Override
    public final T getValue() {
        return this.x.getValue();
    }
}
