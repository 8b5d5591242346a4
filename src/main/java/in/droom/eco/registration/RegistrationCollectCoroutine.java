/*
 * A coroutine body that connects the registration view model's stateFlow to navigation. It drops
 * null values, runs SelectedValueCoroutine for each remaining value, and launches that collection
 * in the CoroutineScope it was started in. create copies the activity, the shared selected-value
 * holder and the NavController into a new instance and stores the scope in p$. invoke therefore
 * has to go through create before invokeSuspend reads p$.
 */
package in.droom.eco.registration;

import androidx.compose.ui.platform.y_2;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(
        c = "in.droom.eco.registration.RegistrationActivity$onCreate$1$2$2",
        f = "RegistrationActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RegistrationCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope that create received. On an instance that was only constructed, it
    // is still null.
    public Object p$;
    public final RegistrationActivity this$0;
    public final ObjectRef<String> $selectedValue$inlined;
    public final NavController $controller$inlined;

    @Override
    public final Object invokeSuspend(Object $result) {
        y_2.b0($result);
        CoroutineScope $this$launch = (CoroutineScope) this.p$;

        StateFlow stateFlow = RegistrationActivity.getViewModel(this.this$0).stateFlow;
        // With a null completion this instance acts as a template. onEach calls it for each value
        // through invoke, which builds a fresh copy with create.
        SelectedValueCoroutine onEachAction = new SelectedValueCoroutine(this.$selectedValue$inlined, this.$controller$inlined, null);
        Flow onEachFlow = FlowKt.onEach(FlowKt.filterNotNull(stateFlow), onEachAction);
        // launchIn starts the collection without waiting for it, so this body returns at once. The
        // collection then runs within the launching scope.
        FlowKt.launchIn(onEachFlow, $this$launch);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RegistrationCollectCoroutine coroutine = new RegistrationCollectCoroutine(this.this$0, this.$selectedValue$inlined, this.$controller$inlined, (Continuation) completion);
        coroutine.p$ = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RegistrationCollectCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public RegistrationCollectCoroutine(RegistrationActivity activity, ObjectRef<String> selectedValue, NavController controller, Continuation<? super RegistrationCollectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = activity;
        this.$selectedValue$inlined = selectedValue;
        this.$controller$inlined = controller;
    }
}
