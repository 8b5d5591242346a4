/*
 * Coroutine body that starts an OBDCountDownTimer for duration milliseconds and then marks the
 * fragment as recording. create copies the fragment and duration into a new instance for each run,
 * and invoke builds one and calls invokeSuspend at once. The body never suspends, so it finishes
 * in a single step. dataRecording is then true until the timer's onFinish clears it.
 */
package app.obd;

import androidx.compose.ui.platform.y_2;

import kotlinx.coroutines.CoroutineScope;
import in.droom.eco.obd.OperationProgressFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.droom.eco.obd.OperationProgressFragment$startOBDTimer$1", f = "OperationProgressFragment.kt", l = {}, m = "invokeSuspend")
public final class OBDTimerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long duration;
    public final OperationProgressFragment fragment;

    public OBDTimerCoroutine(OperationProgressFragment operationProgressFragment, long j, Continuation<? super OBDTimerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = operationProgressFragment;
        this.duration = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OBDTimerCoroutine(this.fragment, this.duration, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OBDTimerCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.b0(obj);
        // The timer keeps running by itself after start, so nothing here waits for it to finish.
        new OBDCountDownTimer(this.duration, this.fragment).start();
        // Set right after start, before the first onFinish could clear it.
        this.fragment.dataRecording = true;
        return Unit.INSTANCE;
    }
}
