/*
 * Abstract base activity that builds its ActivityComponentManager the first time the component is
 * requested and then reuses it. The constructor registers a ProfileActivityInjector that runs once
 * the context is available. The default ViewModel factory is Hilt's activity factory wrapped
 * around the superclass factory.
 */
package app.profile;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltProfileActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;
    public final Object componentLock;
    public boolean injected;

    public HiltProfileActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The injected flag starts false, so the listener's first callback does its work.
        addOnContextAvailableListener(new ProfileActivityInjector(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a manager. Because the field is volatile, threads that skip the lock
                // still see the finished manager.
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
