package in.droom.eco.registration;

/**
 * Registers the injector at construction so injection runs before any activity work that needs it.
 */
public abstract class BaseRegistrationActivity extends androidx.appcompat.app.c_2 implements ze.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseRegistrationActivity() {
        z(new RegistrationInjector(this));
    }

    @Override
    public final Object j() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final androidx.lifecycle.b1_2.b_2 v() {
        return xe.a_2.a(this, super.v());
    }
}
