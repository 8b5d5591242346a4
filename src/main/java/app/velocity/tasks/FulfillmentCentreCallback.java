package app.velocity.tasks;

import in.droom.eco.velocity.FulfillmentCentreData;
import in.droom.eco.velocity.FulfillmentCentreResponse;
import in.droom.eco.velocity.VelocityMainViewModel;
import app.api.ApiCallback;

import java.util.ArrayList;

/**
 * Fulfillment centre callback; status "1", ignoring case, passes the result on, anything else
 * posts the message and update flag.
 */
public final class FulfillmentCentreCallback implements ApiCallback<FulfillmentCentreResponse> {
    public final VelocityMainViewModel viewModel;
    public final vh.l_2<ArrayList<FulfillmentCentreData>, kh.m_2> onSuccess;

    @Override
    public final void a(Object obj) {
        FulfillmentCentreResponse fulfillmentCentreResponse = (FulfillmentCentreResponse) obj;
        viewModel.setLoading(false);
        try {
            // A null response throws here and goes to handleError with both flags false.
            wh.k_2.c(fulfillmentCentreResponse);
            if (ei.h_2.j1(fulfillmentCentreResponse.getStatusCode(), "1", true)) {
                // The result is passed as is and may be null.
                onSuccess.B(fulfillmentCentreResponse.getResult());
            } else {
                viewModel.postFailure(fulfillmentCentreResponse.getMessage(), fulfillmentCentreResponse.is_update_required());

            }
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public final void b(Throwable th, boolean z) {
        wh.k_2.f(th, "t");
        viewModel.setLoading(false);
        viewModel.handleError(th, false, z);
    }

    public FulfillmentCentreCallback(VelocityMainViewModel velocityMainViewModel, vh.l_2<ArrayList<FulfillmentCentreData>, kh.m_2> function1) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = function1;
    }
}
