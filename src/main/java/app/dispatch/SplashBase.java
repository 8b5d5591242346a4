/*
 * Base for SplashActivity that registers a context-available listener at construction; inject
 * passes the activity to SplashAction.invoke, and only the first time.
 */
package app.dispatch;

import app.di.BaseActivity;

import in.droom.eco.activity.SplashActivity;

public abstract class SplashBase extends BaseActivity {
    public boolean injected = false;

    public SplashBase() {
        this.addOnContextAvailableListener(new SplashReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashAction) this.generatedComponent()).invoke((SplashActivity) this);
        }
    }
}
