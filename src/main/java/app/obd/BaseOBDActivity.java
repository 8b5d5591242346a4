package app.obd;

import androidx.lifecycle.b1_2;

// Hilt base for OBDActivity: injects the activity once its context is available.
public abstract class BaseOBDActivity extends androidx.appcompat.app.AppCompatActivity implements ze.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by OBDActivityInjector before it injects, so injection never runs twice.
     */
    public boolean injected = false;

    public BaseOBDActivity() {
        super();
        z(new OBDActivityInjector(this));
    }

    @Override
    public final Object j() {
        // Double-checked locking: componentManager is volatile, so only one manager is ever
        // created, even under concurrent calls.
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
    public final b1_2.b_2 v() {
        return xe.a_2.a(this, super.v());
    }

}
