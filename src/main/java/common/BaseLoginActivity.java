/*
 * Base of LoginActivity. Its inject casts the generated component to LoginActivityInjector and
 * itself to LoginActivity, so it only works for that subclass.
 */
package common;

import app.di.BaseActivity;

import in.droom.eco.login.LoginActivity;

import login.LoginActivityInjector;

/**
 * LoginActivity's base: injection runs once, when the activity's context is ready, through the
 * activity component's login injector.
 */
public abstract class BaseLoginActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag turns every call after the first into a no-op.
        if (!this.injected) {
            this.injected = true;
            ((LoginActivityInjector) this.generatedComponent()).injectLogin((LoginActivity) this);
        }
    }
}
