/*
 * Retrofit callback for an OBD status check. It hides progress on every path. A status code
 * matching "1" moves the fragment to the "obd_test_end" step. Otherwise an update-required
 * response shows its message with that flag. Any other response shows an alert whose callback
 * clears the OBD data only when the result asks for a reset.
 */
package app.inspection2;

import app.di.BaseActivity;
import in.droom.eco.model.OBDStatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import runtime.Intrinsics;
import app.upload.AppUtils;
import app.upload.DialogUtils;

public final class ObdStatusCallback implements Callback<OBDStatusResponse> {
    public final /* synthetic */ InspectionDataFragment obdFragment;

    public ObdStatusCallback(InspectionDataFragment inspectionDataFragment) {
        this.obdFragment = inspectionDataFragment;
    }

    @Override
    public final void onFailure(Call<OBDStatusResponse> apiCall, Throwable t) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(t, "t");
        this.obdFragment.requireBaseActivity();
        BaseActivity.hideProgress();
        this.obdFragment.requireBaseActivity().handleError(t);
    }

    @Override
    public final void onResponse(Call<OBDStatusResponse> apiCall, Response<OBDStatusResponse> apiResponse) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(apiResponse, "response");
        this.obdFragment.requireBaseActivity();
        BaseActivity.hideProgress();
        try {
            OBDStatusResponse oBDStatusResponse = apiResponse.body();
            Intrinsics.c(oBDStatusResponse);
            // Success needs nothing from the body beyond the status code.
            if (ei.h_2.j1(oBDStatusResponse.getStatusCode(), "1", true)) {
                this.obdFragment.setObdStep("obd_test_end", false);
            } else {
                OBDStatusResponse oBDStatusResponse2 = apiResponse.body();
                Intrinsics.c(oBDStatusResponse2);
                // The update-required check comes first, so a response that needs an update never
                // offers the reset path.
                if (oBDStatusResponse2.isIs_update_required()) {
                    BaseActivity activity = this.obdFragment.requireBaseActivity();
                    OBDStatusResponse oBDStatusResponse3 = apiResponse.body();
                    Intrinsics.c(oBDStatusResponse3);
                    String message = oBDStatusResponse3.getMessage();
                    OBDStatusResponse oBDStatusResponse4 = apiResponse.body();
                    Intrinsics.c(oBDStatusResponse4);
                    AppUtils.showMessage(activity, message, oBDStatusResponse4.isIs_update_required(), true);
                } else {
                    OBDStatusResponse oBDStatusResponse5 = apiResponse.body();
                    Intrinsics.c(oBDStatusResponse5);
                    // The reset flag stays false when the result object is missing.
                    boolean resetRequired = false;
                    if (oBDStatusResponse5.getResult() != null) {
                        OBDStatusResponse oBDStatusResponse6 = apiResponse.body();
                        Intrinsics.c(oBDStatusResponse6);
                        if (oBDStatusResponse6.getResult().isIs_reset_required()) {
                            resetRequired = true;
                        }
                    }
                    BaseActivity activity = this.obdFragment.requireBaseActivity();
                    OBDStatusResponse oBDStatusResponse7 = apiResponse.body();
                    Intrinsics.c(oBDStatusResponse7);
                    // The alert's callback clears OBD data only when resetRequired is true.
                    DialogUtils.showAlert(activity, oBDStatusResponse7.getMessage(), null, 0, new ObdResetCallback(this.obdFragment, resetRequired));
                }
            }
        } catch (Exception e) {
            // Exceptions here, a null body among them, go to handleError.
            this.obdFragment.requireBaseActivity().handleError(e);
        }
    }
}
