/*
 * A coroutine body run for each non-null value of the view model's state flow. It reads the
 * RegistrationStep held in p$, records that step's route in the shared string holder, and
 * navigates the NavController to that route. create makes a fresh copy holding the value in p$,
 * and invoke runs that copy immediately, so the instance that onEach holds serves only as a
 * template.
 */
package in.droom.eco.registration;

import androidx.compose.ui.platform.y_2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(
        c = "in.droom.eco.registration.RegistrationActivity$onCreate$1$2$2$1",
        f = "RegistrationActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SelectedValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$;
    public final ObjectRef<String> $selectedValue$inlined;
    public final NavController $controller$inlined;

    @Override
    public final Object invokeSuspend(Object $result) {
        y_2.b0($result);
        // p$ must hold a RegistrationStep; any other value throws ClassCastException here.
        RegistrationStep step = (RegistrationStep) this.p$;
        ObjectRef<String> selectedValue = this.$selectedValue$inlined;
        String route = step.route;
        // The route is written into the holder before navigate runs, so code sharing the same
        // ObjectRef sees the new route even if navigation throws.
        selectedValue.element = route;
        this.$controller$inlined.navigate(route, null, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SelectedValueCoroutine coroutine = new SelectedValueCoroutine(this.$selectedValue$inlined, this.$controller$inlined, (Continuation) completion);
        coroutine.p$ = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectedValueCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SelectedValueCoroutine(ObjectRef<String> selectedValue, NavController controller, Continuation<? super SelectedValueCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$selectedValue$inlined = selectedValue;
        this.$controller$inlined = controller;
    }
}
