/*
 * Decides what a back press does during registration, using the current screen name held in an
 * ObjectRef that is shared with the activity's content.
 */
package in.droom.eco.registration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BackNavigationAction extends Lambda implements Function0 {
    public final ObjectRef<String> screenState;
    public final androidx.navigation.NavHostController navController;
    public final RegistrationActivity activity;
    /**
     * The flag that RegistrationScreenContent reads to show the exit_reg yes/no dialog.
     */
    public final androidx.compose.runtime.MutableState<Boolean> showExitDialogState;

    public BackNavigationAction(ObjectRef<String> objectRef, androidx.navigation.NavHostController navHostController, RegistrationActivity registrationActivity, androidx.compose.runtime.MutableState<Boolean> exitDialogState) {
        super(0);
        this.screenState = objectRef;
        this.navController = navHostController;
        this.activity = registrationActivity;
        this.showExitDialogState = exitDialogState;
    }

    @Override
    public final Object invoke() {
        // On verifyPhone, basicDetails or documents the screen is not left; only the exit dialog
        // flag is set, and that dialog decides what happens next.
        if (Intrinsics.a(screenState.element, "verifyPhone") || Intrinsics.a(screenState.element, "basicDetails") || Intrinsics.a(screenState.element, "documents")) {
            showExitDialogState.setValue(Boolean.valueOf(true));
        } else if (Intrinsics.a(screenState.element, "serviceDetails")) {
            // The name is rewritten before popping, so the next back press sees addService and
            // falls through to the else branch, which finishes the activity.
            screenState.element = "addService";
            navController.popBackStack();
        } else {
            // Any other name, including addService and the default phoneNumber, finishes the
            // activity directly.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
