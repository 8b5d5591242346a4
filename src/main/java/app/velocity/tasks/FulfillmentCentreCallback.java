/*
 * ApiCallback for the fulfillment centre list. It clears the loading flag, then hands the result
 * list to onSuccess when ei.h_2.j1 accepts the status code against "1". Otherwise it posts the
 * message and update flag through postFailure. Unlike CancelReasonsCallback, it passes a null
 * result list on unchanged.
 */
package app.velocity.tasks;

import in.droom.eco.velocity.FulfillmentCentreData;
import in.droom.eco.velocity.FulfillmentCentreResponse;
import in.droom.eco.velocity.VelocityMainViewModel;
import network.ApiCallback;

import java.util.ArrayList;

public final class FulfillmentCentreCallback implements ApiCallback<FulfillmentCentreResponse> {
    public final VelocityMainViewModel viewModel;
    public final kotlin.jvm.functions.Function1<ArrayList<FulfillmentCentreData>, kotlin.Unit> onSuccess;

    @Override
    public final void onSuccess(FulfillmentCentreResponse fulfillmentCentreResponse) {
        viewModel.setLoading(false);
        try {
            // The response goes to wh.k_2.c before any field is read. Every call here is inside
            // the try, so an exception reaches handleError(e, false, false).
            wh.k_2.c(fulfillmentCentreResponse);
            if (ei.h_2.j1(fulfillmentCentreResponse.getStatusCode(), "1", true)) {
                onSuccess.invoke(fulfillmentCentreResponse.getResult());
            } else {
                viewModel.postFailure(fulfillmentCentreResponse.getMessage(), fulfillmentCentreResponse.is_update_required());

            }
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public final void onFailure(Throwable th, boolean z) {
        wh.k_2.f(th, "t");
        viewModel.setLoading(false);
        // The boolean from the failure is forwarded here; the catch path always passes false.
        viewModel.handleError(th, false, z);
    }

    public FulfillmentCentreCallback(VelocityMainViewModel velocityMainViewModel, kotlin.jvm.functions.Function1<ArrayList<FulfillmentCentreData>, kotlin.Unit> function1) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = function1;
    }
}
