/*
 * Lets CreateOrderActivityBase.inject hand the activity to its generated component.
 */
package app.dispatch;

import in.droom.eco.activity.CreateOrderActivity;

public interface CreateOrderInjector {
    void inject(CreateOrderActivity createOrderActivity);
}
