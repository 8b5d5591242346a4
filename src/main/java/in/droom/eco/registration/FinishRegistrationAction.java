/*
 * Ends the registration screen in three steps, in this order: it logs out through AppUtils.logout,
 * sets the shared loading flag back to false, then finishes the captured RegistrationActivity. The
 * activity and the loading state are fixed at construction, so every call acts on the same ones.
 */
package in.droom.eco.registration;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.upload.AppUtils;

public final class FinishRegistrationAction extends Lambda<Unit> implements Function0<Unit> {
    public final RegistrationActivity $activity;
    public final MutableState<Boolean> $loadingState;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AppUtils.logout();
        this.$loadingState.setValue(Boolean.FALSE);
        this.$activity.finish();
        return Unit.INSTANCE;
    }

    public FinishRegistrationAction(RegistrationActivity registrationActivity, MutableState<Boolean> mutableState) {
        super(0);
        this.$activity = registrationActivity;
        this.$loadingState = mutableState;
    }
}
