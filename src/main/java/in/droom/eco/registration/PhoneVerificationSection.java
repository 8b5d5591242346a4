/*
 * Renders the phone-number destination by giving PhoneNumberScreen the activity's view model and
 * an OpenLoginAndFinish action. That action lets the screen open login and close the registration
 * activity.
 */
package in.droom.eco.registration;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerificationSection extends Lambda implements Function3 {

    public final RegistrationActivity activity;

    public PhoneVerificationSection(RegistrationActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // A new OpenLoginAndFinish is created on every invocation rather than remembered, so the
        // screen gets a different action object each time.
        PhoneNumberScreenKt.PhoneNumberScreen(RegistrationActivity.getViewModel(this.activity), new OpenLoginAndFinish(this.activity),
                composer, 8);
        return Unit.INSTANCE;
    }

}
