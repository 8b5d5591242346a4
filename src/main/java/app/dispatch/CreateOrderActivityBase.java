/*
 * Base for CreateOrderActivity that registers a context-available listener in its constructor so
 * inject runs once a context exists; the injected flag turns every later inject call into a no-op.
 */
package app.dispatch;

import app.di.BaseActivity;

import in.droom.eco.activity.CreateOrderActivity;

public abstract class CreateOrderActivityBase extends BaseActivity {
    public boolean injected = false;

    public CreateOrderActivityBase() {
        this.addOnContextAvailableListener(new CreateOrderReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CreateOrderInjector) this.generatedComponent()).inject((CreateOrderActivity) this);
        }
    }
}
