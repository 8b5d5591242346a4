/*
 * ApiCallback for a list of reason strings. After clearing the loading flag, it passes getResult
 * to onSuccess when ei.h_2.j1 accepts the status code against "1", and otherwise posts the message
 * and update flag through postFailure. Request failures and exceptions raised while handling the
 * response both end in handleError.
 */
package app.velocity.tasks;

import in.droom.eco.velocity.ReasonsDataModel;
import in.droom.eco.velocity.VelocityMainViewModel;
import network.ApiCallback;

import java.util.ArrayList;

public final class ReasonsCallback implements ApiCallback<ReasonsDataModel> {
    public final VelocityMainViewModel viewModel;
    public final kotlin.jvm.functions.Function1<ArrayList<String>, kotlin.Unit> onSuccess;

    @Override
    public final void onSuccess(ReasonsDataModel reasonsDataModel) {
        viewModel.setLoading(false);
        try {
            // The response goes to wh.k_2.c before it is read. Any exception in this block,
            // including one from onSuccess itself, is caught and passed to handleError with false
            // for both flags.
            wh.k_2.c(reasonsDataModel);
            if (ei.h_2.j1(reasonsDataModel.getStatusCode(), "1", true)) {
                onSuccess.invoke(reasonsDataModel.getResult());
            } else {
                viewModel.postFailure(reasonsDataModel.getMessage(), reasonsDataModel.is_update_required());

            }
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public final void onFailure(Throwable th, boolean z) {
        wh.k_2.f(th, "t");
        viewModel.setLoading(false);
        // Only this path forwards the caller's boolean as the third argument.
        viewModel.handleError(th, false, z);
    }

    public ReasonsCallback(VelocityMainViewModel velocityMainViewModel, kotlin.jvm.functions.Function1<ArrayList<String>, kotlin.Unit> function1) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = function1;
    }
}
