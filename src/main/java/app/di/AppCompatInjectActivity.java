/*
 * Gives an activity a lazily created Hilt component and injects it once. The constructor registers
 * an InjectionListener, which calls inject() when the context is available; inject() then casts
 * the component to Injector and passes this activity as a BaseActivity.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.ViewModelFactories;

public abstract class AppCompatInjectActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AppCompatInjectActivity() {
        super();
        addOnContextAvailableListener(new InjectionListener(this));
    }

    public void inject() {
        // The flag turns any repeated call into a no-op, so fields are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((Injector) generatedComponent()).inject((BaseActivity) this);
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the manager exists, and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
