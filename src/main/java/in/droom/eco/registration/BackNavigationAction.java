package in.droom.eco.registration;

import kh.Unit;

import vh.Function0;

import wh.Intrinsics;
import wh.Lambda;
import wh.ObjectRef;

/**
 * Handles back presses according to the current registration screen.
 */
public final class BackNavigationAction extends Lambda implements Function0 {
    public final ObjectRef<String> screenState;
    public final d5.x_2 navController;
    public final RegistrationActivity activity;
    public final f1.x0_2<Boolean> showExitDialogState;

    public BackNavigationAction(ObjectRef<String> objectRef, d5.x_2 navHostController, RegistrationActivity registrationActivity, f1.x0_2<Boolean> exitDialogState) {
        super(0);
        this.screenState = objectRef;
        this.navController = navHostController;
        this.activity = registrationActivity;
        this.showExitDialogState = exitDialogState;
    }

    @Override
    public final Object invoke() {
        // On these mid-flow steps, leaving needs confirmation, so the exit dialog is shown.
        if (Intrinsics.a(screenState.w, "verifyPhone") || Intrinsics.a(screenState.w, "basicDetails") || Intrinsics.a(screenState.w, "documents")) {
            showExitDialogState.setValue(Boolean.valueOf(true));
        } else if (Intrinsics.a(screenState.w, "serviceDetails")) {
            // The route is reset before popping so the shared screen value matches the
            // destination.
            screenState.w = "addService";
            navController.q();
        } else {
            // Any other screen closes the activity at once.
            activity.finish();
        }
        return Unit.a;
    }
}
