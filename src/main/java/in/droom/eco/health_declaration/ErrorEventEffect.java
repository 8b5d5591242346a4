/*
 * Suspend block that CyneNoContent remembers and hands over with the current error event. When
 * run, it reads the event once and takes its content through getContentIfNotHandled. It sets
 * isErrorVisible to true only if that content is non-empty. A null event, null content or empty
 * string leaves the flag as it is. Nothing in it suspends, so one call to invokeSuspend finishes
 * the work.
 */
package in.droom.eco.health_declaration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.platform.y_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import in.droom.eco.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
@DebugMetadata(c = "in.droom.eco.health_declaration.CyneNoActivity$onCreate$1$2$1$1", f = "CyneNoActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorEventEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final State<Event<String>> errorEvent;
    public final MutableState<Boolean> isErrorVisible;

    @Override
    public final Object invokeSuspend(Object result) {
        y_2.b0(result);
        Event<String> event = this.errorEvent.getValue();
        if (event != null) {
            String content = event.getContentIfNotHandled();
            if (content != null) {
                MutableState<Boolean> mutableState = this.isErrorVisible;
                if (content.length() > 0) {
                    mutableState.setValue(true);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ErrorEventEffect(MutableState isErrorVisible, State errorEvent, Continuation continuation) {
        super(2, continuation);
        this.isErrorVisible = isErrorVisible;
        this.errorEvent = errorEvent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh copy bound to the given completion, keeping the same two states; the
        // scope argument is not stored.
        return (Continuation<Unit>) (Continuation) new ErrorEventEffect(this.isErrorVisible, this.errorEvent, completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Runs a fresh copy straight away with Unit as its resumed result.
        return ((ErrorEventEffect) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
