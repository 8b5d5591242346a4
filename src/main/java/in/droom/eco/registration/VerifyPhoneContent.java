/*
 * Renders the verify-phone destination by passing the activity's view model and the runtime
 * composer to OTPVerificationScreen. Unlike the basic-details and documents destinations, it does
 * not wrap the composer first.
 */
package in.droom.eco.registration;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneContent extends Lambda implements Function3 {

    public final RegistrationActivity activity;

    public VerifyPhoneContent(RegistrationActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The entry is only null-checked; the screen reads nothing from it.
        Intrinsics.checkNotNullParameter(entry, "it");
        OTPVerificationScreenKt.OTPVerificationScreen(RegistrationActivity.getViewModel(this.activity), composer, 8);
        return Unit.INSTANCE;
    }

}
