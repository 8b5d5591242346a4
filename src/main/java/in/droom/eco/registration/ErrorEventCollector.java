/*
 * Runs a coroutine body that reads the current error event once. It sets the shared flag to true
 * when the event has content not yet handled and that content is non-empty. The body has no
 * suspension points, so it finishes within a single invokeSuspend call, and it only ever sets the
 * flag to true.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import in.droom.eco.model.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.droom.eco.registration.RegistrationActivity$onCreate$1$2$1$1", f = "RegistrationActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorEventCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final State<Event<String>> $this_collectAsState;
    public final MutableState<Boolean> $hasContentState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each launch builds a fresh instance through create, carrying both captured states over.
        // It then runs the body straight away with Unit as the resumed value.
        return ((ErrorEventCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ErrorEventCollector(MutableState<Boolean> mutableState, State<Event<String>> state, Continuation<? super ErrorEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$hasContentState = mutableState;
        this.$this_collectAsState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ErrorEventCollector(this.$hasContentState, this.$this_collectAsState, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String contentIfNotHandled;
        androidx.compose.ui.platform.y_2.b0(obj);
        State<Event<String>> $this$collectAsState$iv = this.$this_collectAsState;
        MutableState<Boolean> mutableState = this.$hasContentState;
        Event<String> value = $this$collectAsState$iv.getValue();
        // getContentIfNotHandled is called only for a non-null event. A null event, or a null
        // result from that call, leaves the flag as it was.
        if (value != null && (contentIfNotHandled = value.getContentIfNotHandled()) != null) {
            // An empty string does not count as content. For "" the flag stays unchanged, while
            // for "Timeout" it becomes true.
            if (contentIfNotHandled.length() > 0) {
                mutableState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
