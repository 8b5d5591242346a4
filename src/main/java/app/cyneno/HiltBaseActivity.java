package app.cyneno;

import androidx.lifecycle.b1_2;

public abstract class HiltBaseActivity extends androidx.appcompat.app.c_2 implements ze.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // The callback is registered in the constructor so it is in place before the activity's
        // first lifecycle callbacks.
        z(new HiltActivityCallback(this));
    }

    @Override
    public final Object j() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override
    public final b1_2.b_2 v() {
        return xe.a_2.a(this, super.v());
    }
}
