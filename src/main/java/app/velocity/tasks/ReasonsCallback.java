package app.velocity.tasks;

import in.droom.eco.velocity.ReasonsDataModel;
import in.droom.eco.velocity.VelocityMainViewModel;
import app.api.ApiCallback;

import java.util.ArrayList;

/**
 * Reasons callback; status "1", ignoring case, passes the string list on; otherwise posts message
 * and update flag.
 */
public final class ReasonsCallback implements ApiCallback<ReasonsDataModel> {
    public final VelocityMainViewModel viewModel;
    public final vh.l_2<ArrayList<String>, kh.m_2> onSuccess;

    @Override
    public final void a(Object obj) {
        ReasonsDataModel reasonsDataModel = (ReasonsDataModel) obj;
        viewModel.setLoading(false);
        try {
            // A null body throws here and is reported through handleError without further flags.
            wh.k_2.c(reasonsDataModel);
            if (ei.h_2.j1(reasonsDataModel.getStatusCode(), "1", true)) {
                onSuccess.B(reasonsDataModel.getResult());
            } else {
                viewModel.postFailure(reasonsDataModel.getMessage(), reasonsDataModel.is_update_required());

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

    public ReasonsCallback(VelocityMainViewModel velocityMainViewModel, vh.l_2<ArrayList<String>, kh.m_2> function1) {
        this.viewModel = velocityMainViewModel;
        this.onSuccess = function1;
    }
}
