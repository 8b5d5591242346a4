package app.di;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentHolder;

import viewmodel.ViewModelFactories;

public abstract class AppCompatInjectActivity extends androidx.appcompat.app.c_2 implements ComponentHolder {
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Not volatile and not locked, so the guard depends on inject() being called from one thread
     * only.
     */
    public boolean injected = false;

    public AppCompatInjectActivity() {
        super();
        // Registers the listener during construction so that injection happens before any later
        // lifecycle code uses the fields.
        z(new InjectionListener(this));
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does nothing.
            injected = true;
            ((Injector) generatedComponent()).inject((BaseActivity) this);
        }
    }
    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager exists; the second check stops two
        // threads from each creating one.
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
    public final ViewModelProvider.Factory v() {
        // Wraps the default factory so that Hilt view models are built from the map and all others
        // fall back to the default.
        return ViewModelFactories.activityFactory(this, super.v());
    }
}
