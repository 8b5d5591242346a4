/*
 * Per-collector slot for a j0_2, where the volatile _state is null while the slot is free. a
 * stores z0_2.I and returns true only when the slot was free; b clears _state and returns r8_2.Q.
 */
package ii;

import aa.r8_2;

import androidx.fragment.app.z0_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import nh.Continuation;

public final class k0 extends ji.c_2<j0_2<?>> {
    /**
     * The updater finds _state by name when the class loads, so renaming or retyping that field
     * makes class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(k0.class, Object.class,
            "_state");
    public volatile Object _state = null;

    @Override
    public final boolean a(ji.b_2 flow) {
        j0_2 stateFlow = (j0_2) flow;
        boolean allocated;
        if (this._state != null) {
            allocated = false;
        } else {
            this._state = z0_2.I;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] b(ji.b_2 flow) {
        j0_2 stateFlow = (j0_2) flow;
        this._state = null;
        return r8_2.Q;
    }
}
