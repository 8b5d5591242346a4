/*
 * DialogCallback that pairs a target and a serializable item with a type; only type 0 is handled,
 * and any other type throws IllegalStateException when the dialog action arrives. For type 0 the
 * target is a HomeScreen and the item a PushNotificationEntity. With no order in progress, it
 * clears the back stack and refreshes the inspection dashboard; otherwise it shows a snackbar
 * naming the current order's id.
 */
package app.dispatch;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.PushNotificationEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.order.OrdersMainViewModel;

import callbacks.DialogCallback;
import app.upload.AppUtils;

import java.io.Serializable;

public final class NotificationActionListener implements DialogCallback {
    public final int type;
    public final Object target;
    public final Serializable item;

    /**
     * The argument order (target, item, type) differs from the field order, so callers must put
     * the type last.
     */
    public NotificationActionListener(Object o, Serializable serializable, int i) {
        this.type = i;
        this.target = o;
        this.item = serializable;
    }

    @Override
    public final void onDialogAction(String str, int i) {
        switch (this.type) {
            case 0:
                {
                    HomeScreen activity = (HomeScreen) this.target;
                    PushNotificationEntity msgResponse = (PushNotificationEntity) this.item;
                    // The order id and report type are read from the notification data before the
                    // current-order check, so both are read even when a snackbar is shown instead.
                    String eco_order_id = msgResponse.getData().getEco_order_id();
                    String report_type = msgResponse.getData().getReport_type();
                    InspectionRequestOrderEntity currentOrder = AppUtils.getCurrentOrder();
                    if (currentOrder == null) {
                        activity.clearBackStack();
                        InspectionRequestOrderEntity inspectionRequestOrderEntity = new InspectionRequestOrderEntity();
                        inspectionRequestOrderEntity.setEco_order_id(eco_order_id);
                        inspectionRequestOrderEntity.setReport_type(report_type);
                        activity.refreshInspectionDashboard();
                    } else {
                        // The current order's eco_order_id fills the complete_current_insp string,
                        // and the dashboard is left as it is.
                        AppUtils.showSnackbar(activity.getString(R.string.complete_current_insp, currentOrder.getEco_order_id()), activity);
                    }
                    return;
                }
            default:
                // The exception is raised on dialog action, not at construction, so an unsupported
                // type is only detected when the user responds.
                throw new IllegalStateException("NotificationActionListener type " + this.type + " is not handled");
        }
    }
}
