package ui;

import androidx.compose.runtime.Composer;

import app.ui.components.LoginScreen;

/**
 * The forgot-password dialog of the login screen: app.ui.components.LoginScreen with its view model
 * taken from the surrounding ViewModelStoreOwner (defaults bit 0).
 */
public final class PasswordRecoveryDialogKt {
    private PasswordRecoveryDialogKt() {
    }

    public static void PasswordRecoveryDialog(Composer composer, int changed) {
        LoginScreen.LoginScreen(null, composer, changed, 1);
    }
}
