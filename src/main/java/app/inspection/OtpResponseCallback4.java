/*
 * Handles the OTP verification reply for one order on behalf of OrdersMainViewModel. Both outcomes
 * first post a false progress Event; a failure then goes to handleError, while a reply either
 * starts the inspection for the stored entity or shows the reply's errors.
 */
package app.inspection;

import network.ApiCallback;

import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.OTPResponse;
import in.droom.eco.order.OrdersMainViewModel;

public final class OtpResponseCallback4 implements ApiCallback<OTPResponse> {
    public final InspectionRequestOrderEntity entity;
    public final OrdersMainViewModel viewModel;

    public OtpResponseCallback4(
        OrdersMainViewModel viewModel,
        InspectionRequestOrderEntity entity
    ) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public final void onFailure(Throwable t, boolean logoutIfNecessary) {
        wh.k_2.f(t, "t");

        viewModel.progressEvent.setValue(new Event<>(false));
        viewModel.handleError(t, false, logoutIfNecessary);
    }

    @Override
    public final void onSuccess(OTPResponse response) {
        OTPResponse it = response;
        viewModel.progressEvent.setValue(new Event<>(false));
        try {
            wh.k_2.c(it);
            // Any code that does not match "success" here falls through to showError with the
            // reply's errors text.
            if (ei.h_2.j1(it.getCode(), "success", true)) {
                viewModel.startInspection(entity);
            } else {
                OrdersMainViewModel ordersMainViewModel = viewModel;
                String errors = it.getErrors();
                wh.k_2.e(errors, "response.errors");
                ordersMainViewModel.showError(errors, false);
            }
        } catch (Exception e) {
            // Anything thrown while reading the reply reaches handleError with both flags false,
            // unlike onFailure, which forwards its own flag.
            viewModel.handleError(e, false, false);
        }
    }
}
