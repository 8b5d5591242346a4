/*
 * ApiCallback for a CommonResponse. It clears the view model's loading flag, then runs the
 * onSuccess action when ei.h_2.j1, given the status code, "1" and true, returns true. Otherwise it
 * posts the message and update flag as a failure. Transport failures and exceptions raised during
 * handling both go to handleError.
 */
package app.velocity.tasks;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.velocity.VelocityMainViewModel;
import network.ApiCallback;

public final class ActionResponseCallback implements ApiCallback<CommonResponse> {
    public final VelocityMainViewModel viewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

    @Override
    public final void onSuccess(CommonResponse commonResponse) {
        viewModel.setLoading(false);
        try {
            // A null response puts null in the status code argument, and the result of that check
            // chooses the path.
            if (ei.h_2.j1(commonResponse != null ? commonResponse.getStatusCode() : null, "1", true)) {
                onSuccess.invoke();
                return;
            }
            VelocityMainViewModel velocityMainViewModel = viewModel;
            String str = null;
            if (commonResponse != null) {
                str = commonResponse.getMessage();
            }
            // For a null response str stays null. Unless wh.k_2.c stops it first, the
            // isIs_update_required call below throws NullPointerException, which the catch passes
            // to handleError(e, false, false).
            wh.k_2.c(str);
            velocityMainViewModel.postFailure(str, commonResponse.isIs_update_required());
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public final void onFailure(Throwable th, boolean z) {
        wh.k_2.f(th, "t");
        // The loading flag is cleared before the error is handled, as in onSuccess.
        viewModel.setLoading(false);
        viewModel.handleError(th, false, z);
    }

    public ActionResponseCallback(VelocityMainViewModel velocityMainViewModel, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = function0;
    }
}
