/*
 * ApiCallback for a CommonResponse that runs a RescheduleSentAction when ei.h_2.j1 accepts the
 * status code against "1". Otherwise it posts the message and update flag as a failure. The
 * loading flag is cleared before either path, and request failures or exceptions raised during
 * handling go to handleError.
 */
package app.velocity.tasks;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.velocity.VelocityMainViewModel;
import network.ApiCallback;

public final class UpdateResponseCallback implements ApiCallback<CommonResponse> {
    public final VelocityMainViewModel viewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

    @Override
    public final void onSuccess(CommonResponse commonResponse) {
        viewModel.setLoading(false);
        try {
            wh.k_2.c(commonResponse);
            if (ei.h_2.j1(commonResponse.getStatusCode(), "1", true)) {
                onSuccess.invoke();
            } else {
                VelocityMainViewModel velocityMainViewModel = viewModel;
                String message = commonResponse.getMessage();
                // The message goes to wh.k_2.e with a label before it is posted. Any exception on
                // this path is caught below.
                wh.k_2.e(message, "response.message");
                velocityMainViewModel.postFailure(message, commonResponse.isIs_update_required());

            }
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public final void onFailure(Throwable th, boolean z) {
        wh.k_2.f(th, "t");
        viewModel.setLoading(false);
        viewModel.handleError(th, false, z);
    }

    /**
     * A RescheduleSentAction is stored in a Function0 field, so that type must implement
     * Function0<Unit>.
     */
    public UpdateResponseCallback(VelocityMainViewModel velocityMainViewModel, RescheduleSentAction rescheduleSentAction) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = rescheduleSentAction;
    }
}
