package in.droom.eco.registration;

/**
 * Performs member injection the first time it is invoked for its activity.
 */
public final class RegistrationInjector implements c.b_2 {
    public final BaseRegistrationActivity activity;
    public RegistrationInjector(BaseRegistrationActivity baseRegistrationActivity) {
        this.activity = baseRegistrationActivity;
    }

    @Override
    public final void a() {
        BaseRegistrationActivity baseRegistrationActivity = activity;
        // Injects only once per activity instance.
        if (!baseRegistrationActivity.injected) {
            baseRegistrationActivity.injected = true;
            Registration_HiltComponents$ActivityC injector = (Registration_HiltComponents$ActivityC) baseRegistrationActivity.j();
            RegistrationActivity registrationActivity = (RegistrationActivity) baseRegistrationActivity;
            injector.inject();
        }
    }
}
