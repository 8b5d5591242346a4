package app.dispatch;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.PushNotificationEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.order.OrdersMainViewModel;

import callbacks.DialogCallback;
import app.inspection.InspectionRequestsAdapter;
import app.inspection.OrderActionCallback;
import app.inspection.OrderActionListener;
import app.upload.AppUtils;

import java.io.Serializable;

/**
 * Dialog callback whose type decides the target and item classes; a mismatch fails the casts.
 */
public final class NotificationActionListener implements DialogCallback {
    public final int type;
    public final Object target;
    public final Serializable item;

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
                    String eco_order_id = msgResponse.getData().getEco_order_id();
                    String report_type = msgResponse.getData().getReport_type();
                    InspectionRequestOrderEntity currentOrder = AppUtils.getCurrentOrder();
                    // A notification order is only opened when no inspection is in progress;
                    // otherwise a snackbar names the current order.
                    if (currentOrder == null) {
                        activity.clearBackStack();
                        // This entity is filled from the notification but not used after being
                        // built.
                        InspectionRequestOrderEntity inspectionRequestOrderEntity = new InspectionRequestOrderEntity();
                        inspectionRequestOrderEntity.setEco_order_id(eco_order_id);
                        inspectionRequestOrderEntity.setReport_type(report_type);
                        activity.refreshInspectionDashboard();
                    } else {
                        AppUtils.showSnackbar(activity.getString(R.string.complete_current_insp, currentOrder.getEco_order_id()), activity);
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 expects an adapter target and an order item.
                    InspectionRequestsAdapter adapter = (InspectionRequestsAdapter) this.target;
                    InspectionRequestOrderEntity order = (InspectionRequestOrderEntity) this.item;
                    InspectionRequestsMainFragment fragment = adapter.fragment;
                    OrdersMainViewModel model = fragment.getOrdersViewModel();
                    OrderActionListener listener = new OrderActionListener(fragment);
                    // The dialog's string is sent as the chosen order action.
                    model.orderRepository.updateOrderAction(order.getEco_order_id(), str, new OrderActionCallback(model, listener));
                    // Loading is shown after the request is queued; the callback is expected to
                    // clear it.
                    model.showLoading.j(new Event<>(Boolean.TRUE));
                    return;
                }
        }
    }
}
