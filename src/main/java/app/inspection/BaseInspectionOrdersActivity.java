/*
 * Injects the activity once its context becomes available: the constructor registers an
 * OrdersActivityCallback, and inject passes the activity to the generated component only on its
 * first call.
 */
package app.inspection;

import app.di.BaseActivity;
import in.droom.eco.order.InspectionOrdersActivity;

public abstract class BaseInspectionOrdersActivity extends BaseActivity {
    public boolean injected = false;

    public BaseInspectionOrdersActivity() {
        addOnContextAvailableListener(new OrdersActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OrdersActivityCallback2) generatedComponent()).onOrdersActivity((InspectionOrdersActivity) this);
        }
    }
}
