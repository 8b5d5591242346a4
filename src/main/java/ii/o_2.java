package ii;

import kh.Unit;
import kotlin.coroutines.Continuation;

public final class o_2 implements d_2<Object> {
    public final wh.y_2 w;

    /**
     * Never returns normally: it stores value in w.w, then throws ji.a_2 holding this.
     */
    @Override
    public final Object c(Object value, Continuation<? super Unit> continuation) {
        this.w.w = value;
        // Aborts the collection once the first value is stored.
        throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
    }

    public o_2(wh.y_2 result) {
        this.w = result;
    }
}
