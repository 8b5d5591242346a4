package app.dispatch;

import app.di.BaseActivity;

import in.droom.eco.activity.HomeScreen;

/**
 * Registers an injection callback at construction; injection happens at most once.
 */
public abstract class HomeScreenBase extends BaseActivity {
    public boolean injected = false;

    /** Whether fine location was granted at the last answer to request 19 (HomeScreen reads it then). */
    public static boolean hasLocationPermissionGiven = false;

    public HomeScreenBase() {
        this.addOnContextAvailableListener(new HomeScreenReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeScreenAction) this.generatedComponent()).invoke((HomeScreen) this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // BaseActivity sets permissionsGranted from the results; request 19 is fine location.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 19) {
            hasLocationPermissionGiven = getPermissionsGranted();
        }
    }
}
