/*
 * Base activity for Hilt injection: the constructor registers a RegistrationInjector to run once a
 * context is available, and the ActivityComponentManager is created lazily on first request.
 */
package in.droom.eco.registration;

public abstract class BaseRegistrationActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by RegistrationInjector so that injection happens at most once per instance.
     */
    public boolean injected = false;

    public BaseRegistrationActivity() {
        addOnContextAvailableListener(new RegistrationInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second null test under componentLock
        // mean only one manager is created, even if two threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models obtained through
        // this activity, such as RegistrationActivity's, can be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
