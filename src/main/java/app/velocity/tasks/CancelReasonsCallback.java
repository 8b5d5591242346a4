/*
 * ApiCallback that delivers the list of cancel reasons. After clearing the loading flag, it passes
 * the result to onSuccess when ei.h_2.j1 accepts the status code against "1" and the result is
 * non-null. Otherwise the response message goes to postItemId. Request failures and exceptions
 * raised during handling go to handleError.
 */
package app.velocity.tasks;

import in.droom.eco.model.CancelReasonsData;
import in.droom.eco.model.CancelReasonsResponse;
import in.droom.eco.velocity.VelocityMainViewModel;
import network.ApiCallback;

import java.util.ArrayList;

public final class CancelReasonsCallback implements ApiCallback<CancelReasonsResponse> {
    public final VelocityMainViewModel viewModel;
    public final kotlin.jvm.functions.Function1<ArrayList<CancelReasonsData>, kotlin.Unit> onSuccess;

    @Override
    public final void onSuccess(CancelReasonsResponse cancelReasonsResponse) {
        viewModel.setLoading(false);
        try {
            // Both conditions must hold. An accepted status with a null result falls through to
            // the message path, so onSuccess never receives a null list.
            if (ei.h_2.j1(cancelReasonsResponse != null ? cancelReasonsResponse.getStatusCode() : null, "1", true) && (cancelReasonsResponse != null ? cancelReasonsResponse.getResult() : null) != null) {
                kotlin.jvm.functions.Function1<ArrayList<CancelReasonsData>, kotlin.Unit> function1 = onSuccess;
                ArrayList<CancelReasonsData> result = cancelReasonsResponse.getResult();
                wh.k_2.e(result, "response.result");
                function1.invoke(result);
                return;
            }
            VelocityMainViewModel velocityMainViewModel = viewModel;
            String str = null;
            if (cancelReasonsResponse != null) {
                str = cancelReasonsResponse.getMessage();
            }
            // A null response leaves str null. wh.k_2.c and postItemId both run inside the try, so
            // an exception from either reaches handleError(e, false, false).
            wh.k_2.c(str);
            velocityMainViewModel.postItemId(str);
        } catch (Exception e) {
            viewModel.handleError(e, false, false);
        }
    }

    @Override
    public final void onFailure(Throwable th, boolean z) {
        wh.k_2.f(th, "t");
        viewModel.setLoading(false);
        // The boolean from onFailure is passed on as the third argument; the catch above always
        // passes false.
        viewModel.handleError(th, false, z);
    }

    public CancelReasonsCallback(VelocityMainViewModel velocityMainViewModel, kotlin.jvm.functions.Function1<ArrayList<CancelReasonsData>, kotlin.Unit> function1) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = function1;
    }
}
