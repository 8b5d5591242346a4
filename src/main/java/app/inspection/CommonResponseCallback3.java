/*
 * Handles a CommonResponse for OrdersMainViewModel and runs a caller-supplied action when it
 * succeeds. The loading event is cleared first on every path. A reply that passes the status check
 * against "1" switches selectedTab to 1 and then runs the action. Any other status shows the
 * server message through showError, together with the update-required flag. Exceptions go to
 * handleError, including those from the action.
 */
package app.inspection;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.Event;
import in.droom.eco.order.OrdersMainViewModel;

import network.ApiCallback;
import app.inspection3.BaseViewModel;

public final class CommonResponseCallback3 implements ApiCallback<CommonResponse> {

    public final OrdersMainViewModel viewModel;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

    public CommonResponseCallback3(OrdersMainViewModel ordersMainViewModel, kotlin.jvm.functions.Function0<kotlin.Unit> successAction) {
        this.viewModel = ordersMainViewModel;
        this.onSuccess = successAction;
    }

    @Override
    public void onSuccess(CommonResponse response) {
        viewModel.inspectionLoadingEvent.setValue(new Event(false));
        try {
            // The reply is passed to wh.k_2.c before any of its fields are read.
            wh.k_2.c(response);
            if (!ei.h_2.j1(response.getStatusCode(), "1", true)) {
                BaseViewModel baseViewModel = viewModel;
                String message = response.getMessage();
                wh.k_2.e(message, "response.message");
                baseViewModel.showError(message, response.isIs_update_required());
                return;
            }
            // The tab is set before the action runs, so the action already sees tab 1 selected.
            viewModel.selectedTab.setValue(1);
            onSuccess.invoke();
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
