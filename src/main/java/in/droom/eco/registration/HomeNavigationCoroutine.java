/*
 * A coroutine body that checks a Boolean state once when run. If the state is true, it starts the
 * HomeScreen activity from the registration activity and then finishes that activity. It never
 * suspends: invoke makes a fresh copy through create and runs invokeSuspend on it directly with
 * Unit. Whoever launches it decides when the check happens, so a state that turns true later is
 * seen only if the coroutine runs again.
 */
package in.droom.eco.registration;

import android.content.Intent;
import androidx.compose.ui.platform.y_2;
import androidx.compose.runtime.State;
import in.droom.eco.activity.HomeScreen;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "in.droom.eco.registration.RegistrationActivity$onCreate$1$2$3",
        f = "RegistrationActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HomeNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationActivity this$0;
    public final State<Boolean> $isCompleteState$inlined;

    @Override
    public final Object invokeSuspend(Object $result) {
        y_2.b0($result);
        if (this.$isCompleteState$inlined.getValue().booleanValue()) {
            // finish runs after startActivity, so the registration activity is closed only once
            // the home screen has been requested.
            this.this$0.startActivity(new Intent(this.this$0, HomeScreen.class));
            this.this$0.finish();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create ignores its value argument and copies only the activity and the state into the
        // new instance.
        return (Continuation<Unit>) (Continuation) new HomeNavigationCoroutine(this.this$0, this.$isCompleteState$inlined, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HomeNavigationCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public HomeNavigationCoroutine(RegistrationActivity activity, State<Boolean> isCompleteState, Continuation<? super HomeNavigationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
        this.$isCompleteState$inlined = isCompleteState;
    }
}
