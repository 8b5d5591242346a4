/*
 * Listener that triggers Hilt injection for a BaseRegistrationActivity once a context becomes
 * available.
 */
package in.droom.eco.registration;

public final class RegistrationInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseRegistrationActivity activity;
    public RegistrationInjector(BaseRegistrationActivity baseRegistrationActivity) {
        this.activity = baseRegistrationActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        BaseRegistrationActivity baseRegistrationActivity = activity;
        // Injects only once per activity instance.
        if (!baseRegistrationActivity.injected) {
            // The flag is set before the injector is fetched, so any later context callback
            // returns at the check above.
            baseRegistrationActivity.injected = true;
            // May be the first call to generatedComponent, which then creates the activity's
            // component manager.
            app.di.ActivityInjectorBase injector = (app.di.ActivityInjectorBase) baseRegistrationActivity.generatedComponent();
            RegistrationActivity registrationActivity = (RegistrationActivity) baseRegistrationActivity;
            injector.inject();
        }
    }
}
