/*
 * Handles the reply to an OTP send for OrdersMainViewModel. The loading event is cleared first. A
 * code that passes the check against "success" shows the server message as a plain message. Any
 * other code shows the errors text through showError with update-required false. Exceptions go to
 * handleError with both flags false.
 */
package app.inspection;

import in.droom.eco.model.Event;
import in.droom.eco.model.OTPResponse;
import in.droom.eco.order.OrdersMainViewModel;

import network.ApiCallback;
import app.inspection3.BaseViewModel;

public final class OtpResponseCallback3 implements ApiCallback<OTPResponse> {

    public final OrdersMainViewModel viewModel;

    public OtpResponseCallback3(OrdersMainViewModel ordersMainViewModel) {
        this.viewModel = ordersMainViewModel;
    }

    @Override
    public void onSuccess(OTPResponse response) {
        viewModel.inspectionLoadingEvent.setValue(new Event(false));
        try {
            // The reply is passed to wh.k_2.c before getCode, so the code and message reads below
            // happen after that check.
            wh.k_2.c(response);
            if (ei.h_2.j1(response.getCode(), "success", true)) {
                BaseViewModel baseViewModel = viewModel;
                String message = response.getMessage();
                wh.k_2.e(message, "response.message");
                baseViewModel.showMessage(message);
                return;
            }
            BaseViewModel baseViewModel2 = viewModel;
            String errors = response.getErrors();
            wh.k_2.e(errors, "response.errors");
            // The errors field, not the message, is shown here, and the update-required flag is
            // always false.
            baseViewModel2.showError(errors, false);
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
