package quiz.ui;

import androidx.activity.ComponentActivity;

/**
 * Base activity that lazily builds one component manager per instance and registers an activity
 * callback from its constructor.
 */
public abstract class HiltBaseActivity extends ComponentActivity implements ze.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltBaseActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
        // Registered in the constructor so the callback exists before any lifecycle event reaches
        // this activity.
        z(new ActivityCallback(this));
    }

    @Override
    public final Object j() {
        // Creates the component manager once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from creating two managers.
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // The field is volatile, so a reader outside the lock sees a fully built manager.
        return componentManager.j();
    }

    @Override
    public final androidx.lifecycle.b1_2.b_2 v() {
        return xe.a_2.a(this, super.v());
    }
}
