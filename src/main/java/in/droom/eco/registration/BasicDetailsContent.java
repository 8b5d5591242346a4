/*
 * Renders the basic-details destination by passing the activity's view model to
 * BasicDetailsScreen. The runtime composer is first wrapped through f1.g_2 and cast, because that
 * screen takes an f1.Composer.
 */
package in.droom.eco.registration;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasicDetailsContent extends Lambda implements Function3 {

    public final RegistrationActivity activity;

    public BasicDetailsContent(RegistrationActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The back-stack entry must be non-null but carries nothing this screen reads.
        Intrinsics.checkNotNullParameter(entry, "it");
        BasicDetailsScreenKt.BasicDetailsScreen(RegistrationActivity.getViewModel(this.activity), (f1.Composer) f1.g_2.wrap(composer), 8);
        return Unit.INSTANCE;
    }

}
