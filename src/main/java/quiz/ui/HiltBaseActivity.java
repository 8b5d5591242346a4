/*
 * Gives a ComponentActivity the Hilt holder contract: componentManager() builds one
 * ActivityComponentManager on first call, and generatedComponent() and getComponent() both return
 * that manager's component. The constructor registers an ActivityCallback through
 * addOnContextAvailableListener, before any context exists.
 */
package quiz.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltBaseActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityCallback(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Creates the component manager once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check stops a thread that waited on the lock from replacing a
                // manager built meanwhile; the volatile field makes that write visible to the
                // unlocked first check.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The activity's generated component (the name the injection callback uses). */
    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to xe.a_2.a and returns its
        // result.
        return xe.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
