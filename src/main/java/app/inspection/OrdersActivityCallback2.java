/*
 * Single-method callback that receives an InspectionOrdersActivity instance.
 */
package app.inspection;

import in.droom.eco.order.InspectionOrdersActivity;

public interface OrdersActivityCallback2 {
    void onOrdersActivity(InspectionOrdersActivity activity);
}
