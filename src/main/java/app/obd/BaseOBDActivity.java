/*
 * Gives the activity a Hilt component that is built lazily and a Hilt view-model factory. The
 * constructor registers an OBDActivityInjector, so injection runs when the context becomes
 * available. That listener shares the injected flag with this class, which limits injection to one
 * run.
 */
package app.obd;

import androidx.lifecycle.ViewModelProvider;

// Hilt base for OBDActivity: injects the activity once its context is available.
public abstract class BaseOBDActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, together with componentLock, makes the check-then-create in generatedComponent
     * build at most one manager, even when several threads call it at once.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * OBDActivityInjector sets this before it calls inject, so a repeated context-available
     * callback does not inject a second time.
     */
    public boolean injected = false;

    public BaseOBDActivity() {
        super();
        addOnContextAvailableListener(new OBDActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Wraps the default factory so view models marked for Hilt injection are built by Hilt,
        // while other view models use the wrapped default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
