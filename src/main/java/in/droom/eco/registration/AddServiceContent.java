/*
 * Renders the add-service destination of the registration navigation graph. When the navigation
 * host invokes it with a back-stack entry and a composer, it fetches the activity's view model and
 * passes it, together with the stored string callback, to AddServiceScreen's content function.
 */
package in.droom.eco.registration;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddServiceContent extends Lambda implements Function3 {

    public final RegistrationActivity activity;
    public final Function1<String, Unit> callback;

    public AddServiceContent(RegistrationActivity activity, Function1<? super String, Unit> callback) {
        super(3);
        this.activity = activity;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // The entry is checked for null but not otherwise used; only the activity and the callback
        // feed the screen.
        AddServiceScreen.AddServiceContent(RegistrationActivity.getViewModel(this.activity), this.callback, composer, 8);
        return Unit.INSTANCE;
    }

}
