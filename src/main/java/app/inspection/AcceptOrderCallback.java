/*
 * Handles the server reply to an accept-order request for the orders view model. Both paths hide
 * the loader first. A status code of "1", compared ignoring case, records acceptance, jumps to the
 * order on tab 1 and reloads the orders. Any other code, including a null response, shows the
 * server message. Failures go to the view model's error handler and are logged with the order id
 * and the time elapsed since startTime, so the caller must take startTime from
 * System.currentTimeMillis.
 */
package app.inspection;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.Event;
import in.droom.eco.order.OrdersMainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import network.ApiCallback;
import app.upload.AppUtils;
import app.inspection3.BaseViewModel;

public final class AcceptOrderCallback implements ApiCallback<CommonResponse> {
    public final String orderId;
    public final long startTime;
    public final OrdersMainViewModel viewModel;

    public AcceptOrderCallback(OrdersMainViewModel ordersMainViewModel, String orderId, long startTime) {
        this.viewModel = ordersMainViewModel;
        this.orderId = orderId;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(CommonResponse commonResponse) {
        // The loader is hidden before the status is inspected, so it closes whether the reply is
        // accepted, rejected or throws.
        this.viewModel.loaderEvent.setValue(new Event<Boolean>(false));
        try {
            String message = null;
            if (StringsKt.equals(commonResponse != null ? commonResponse.getStatusCode() : null, "1", true)) {
                this.viewModel.acceptOrderStatus.setValue(1);
                // The lists again, on the accepted tab where the order now is.
                this.viewModel.emitJumpOrder(this.orderId, 1);
                this.viewModel.refreshOrders(false, "", 1);
            } else {
                BaseViewModel baseViewModel = this.viewModel;
                if (commonResponse != null) {
                    message = commonResponse.getMessage();
                }
                // A null response or a null message makes this check throw, and the catch block
                // below passes that exception to handleError instead of showing a message.
                Intrinsics.checkNotNull(message);
                baseViewModel.showErrorMessage(message, commonResponse.isIs_update_required());
            }
        }
        catch (Exception exception) {
            this.viewModel.handleError(exception, false, false);
        }
    }

    @Override
    public final void onFailure(Throwable throwable, boolean isNetworkFailure) {
        this.viewModel.loaderEvent.setValue(new Event<Boolean>(false));
        this.viewModel.handleError(throwable, false, isNetworkFailure);
        // Elapsed time is logged only on failure; for example, a startTime of 1000 and a failure
        // at 3500 give 2500.
        long responseMillis = System.currentTimeMillis() - this.startTime;
        AcceptOrderEventMap acceptOrderEventMap = new AcceptOrderEventMap(this.orderId, responseMillis);
        AppUtils.logErrorSimple("accept_order_error", throwable, acceptOrderEventMap, 0);
    }
}
