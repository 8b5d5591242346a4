/*
 * Handles the network reply for a cancel-reasons request on behalf of OrdersMainViewModel. Both
 * outcomes first post an Event(false) to inspectionLoadingEvent. A reply that passes the status
 * check against "1" and has a non-null result list goes to the caller's callback. Any other reply,
 * including a null one, shows the response message instead. Exceptions raised while handling the
 * reply, including any thrown by the callback, go to handleError with both flags false.
 */
package app.inspection;

import in.droom.eco.model.CancelReasonsData;
import in.droom.eco.model.CancelReasonsResponse;
import in.droom.eco.model.Event;
import in.droom.eco.order.OrdersMainViewModel;

import java.util.ArrayList;

import network.ApiCallback;
import app.inspection3.BaseViewModel;

public final class CancelReasonsCallback implements ApiCallback<CancelReasonsResponse> {

    public final OrdersMainViewModel viewModel;

    public final kotlin.jvm.functions.Function1<ArrayList<CancelReasonsData>, kotlin.Unit> callback;

    public CancelReasonsCallback(OrdersMainViewModel ordersMainViewModel, kotlin.jvm.functions.Function1<ArrayList<CancelReasonsData>, kotlin.Unit> resultAction) {
        this.viewModel = ordersMainViewModel;
        this.callback = resultAction;
    }

    @Override
    public void onSuccess(CancelReasonsResponse response) {
        viewModel.inspectionLoadingEvent.setValue(new Event(false));
        // message stays null when the response itself is null, so the message branch then passes
        // null to wh.k_2.c and showMessage.
        String message = null;
        try {
            // Both conditions must hold, the status check against "1" and a non-null result; if
            // either fails, control goes to the message branch.
            if (ei.h_2.j1(response != null ? response.getStatusCode() : null, "1", true)
                    && (response != null ? response.getResult() : null) != null) {
                kotlin.jvm.functions.Function1<ArrayList<CancelReasonsData>, kotlin.Unit> function1 = callback;
                ArrayList<CancelReasonsData> result = response.getResult();
                wh.k_2.e(result, "response.result");
                function1.invoke(result);
            } else {
                BaseViewModel baseViewModel = viewModel;
                if (response != null) {
                    message = response.getMessage();
                }
                wh.k_2.c(message);
                baseViewModel.showMessage(message);
            }
        } catch (Exception e) {
            // This catch also covers exceptions thrown from inside the callback, because the
            // invoke call sits inside the try.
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
