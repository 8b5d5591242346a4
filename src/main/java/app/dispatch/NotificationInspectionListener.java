package app.dispatch;

import callbacks.DialogCallback;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.PushNotificationEntity;

/**
 * Opens a new inspection from a push notification, but only when no other inspection is still
 * pending on this device.
 */
public final class NotificationInspectionListener implements DialogCallback {
    public final HomeScreen homeScreen;
    public final PushNotificationEntity notification;

    public NotificationInspectionListener(HomeScreen homeScreen, PushNotificationEntity pushNotificationEntity) {
        this.homeScreen = homeScreen;
        this.notification = pushNotificationEntity;
    }

    @Override
    public final void onDialogAction(String str, int i) {
        HomeScreen screen = this.homeScreen;
        String ecoOrderId = this.notification.getData().getEco_order_id();
        String reportType = this.notification.getData().getReport_type();
        InspectionRequestOrderEntity pendingInspection = AppUtils.getPendingInspection();
        if (pendingInspection == null) {
            // This request object is filled with the notification's order id and report type, yet
            // it is not used further.
            InspectionRequestOrderEntity request = new InspectionRequestOrderEntity();
            request.setEco_order_id(ecoOrderId);
            request.setReport_type(reportType);
            // Starting a new inspection opens the inspection dashboard on a cleared back stack.
            screen.clearBackStack();
            screen.refreshInspectionDashboard();
        } else {
            // Another inspection is still in progress
            AppUtils.showMessage(screen.getString(R.string.complete_current_insp, pendingInspection.getEco_order_id()), screen);
        }
    }
}
