/*
 * Handles the reply to an order update for OrdersMainViewModel. After the loading event is
 * cleared, a reply that passes the status check against "1" selects tab 3, emits a jump to orderId
 * on tab 3, and refreshes the order list, in that order. Any other reply shows the server message
 * through showError. Exceptions go to handleError with both flags false.
 */
package app.inspection;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.Event;
import in.droom.eco.order.OrdersMainViewModel;

import network.ApiCallback;
import app.inspection3.BaseViewModel;

public final class OrderUpdateCallback implements ApiCallback<CommonResponse> {

    public final OrdersMainViewModel viewModel;

    /**
     * Captured at construction and used only for the jump event after a successful update.
     */
    public final String orderId;

    public OrderUpdateCallback(OrdersMainViewModel ordersMainViewModel, String str) {
        this.viewModel = ordersMainViewModel;
        this.orderId = str;
    }

    @Override
    public void onSuccess(CommonResponse response) {
        viewModel.inspectionLoadingEvent.setValue(new Event(false));
        try {
            if (ei.h_2.j1(response != null ? response.getStatusCode() : null, "1", true)) {
                // The tab and the jump target both use 3, and the list is refreshed after the jump
                // has been emitted.
                viewModel.selectedTab.setValue(3);
                viewModel.emitJumpOrder(orderId, 3);
                viewModel.refreshOrders();
                return;
            }
            BaseViewModel baseViewModel = viewModel;
            // When the response is null, the exception raised on this path is caught below and
            // routed to handleError.
            String message = response != null ? response.getMessage() : null;
            wh.k_2.c(message);
            baseViewModel.showError(message, response.isIs_update_required());
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public void onFailure(Throwable t, boolean showToast) {
        wh.k_2.f(t, "t");
        viewModel.inspectionLoadingEvent.setValue(new Event(false));
        viewModel.handleError(t, false, showToast);
    }
}
