/*
 * Per-collector slot for an a0_2, where a is -1 while the slot is free. a claims the slot at the
 * flow's E, lowering the flow's F when E is smaller. b frees the slot and returns whatever the
 * flow's w gives for the old index.
 */
package ii;

import nh.Continuation;

public final class c0_2 extends ji.c_2<a0_2<?>> {
    public fi.j_2 b;
    public long a = -1L;

    @Override
    public final boolean a(ji.b_2 flow) {
        a0_2 sharedFlow = (a0_2) flow;
        boolean allocated;
        if (this.a >= 0L) {
            allocated = false;
        } else {
            long index = sharedFlow.E;
            // Example: with E = 5 and F = 7, F drops to 5 and the slot takes index 5.
            if (index < sharedFlow.F) {
                sharedFlow.F = index;
            }
            this.a = index;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] b(ji.b_2 flow) {
        a0_2 sharedFlow = (a0_2) flow;
        long index = this.a;
        // Reset before calling w, so the slot reads as free even if that call throws.
        this.a = -1L;
        this.b = null;
        return sharedFlow.w(index);
    }
}
