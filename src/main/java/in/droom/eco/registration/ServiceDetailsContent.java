/*
 * Renders the service-details destination by passing the activity's view model, the back action
 * and the string callback to ServiceScreen.
 */
package in.droom.eco.registration;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceDetailsContent extends Lambda implements Function3 {

    public final RegistrationActivity activity;
    public final Function0<Unit> onBack;
    public final Function1<String, Unit> onSelect;

    public ServiceDetailsContent(RegistrationActivity activity, Function0<Unit> onBack, Function1<? super String, Unit> onSelect) {
        super(3);
        this.activity = activity;
        this.onBack = onBack;
        // The unchecked cast narrows the wildcard type so the field can be handed straight to
        // ServiceScreen. RegistrationNavGraph gives this same callback object to the addService
        // destination.
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        RegistrationServiceScreenKt.ServiceScreen(RegistrationActivity.getViewModel(this.activity), this.onBack, this.onSelect, composer, 8);
        return Unit.INSTANCE;
    }

}
