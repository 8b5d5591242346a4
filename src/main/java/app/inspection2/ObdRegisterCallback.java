/*
 * Retrofit callback for an OBD device registration request. Both outcomes first hide the progress
 * indicator. On a status code matching "1", it closes the registration dialog, stores the device
 * id on the fragment and in preferences, and moves the step to "obd_registered". Any other status
 * shows the server message together with its update-required flag.
 */
package app.inspection2;

import android.app.Dialog;

import app.di.BaseActivity;
import in.droom.eco.R;
import in.droom.eco.model.CommonResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import runtime.Intrinsics;
import app.upload.AppUtils;
import app.upload.DialogUtils;

public final class ObdRegisterCallback implements Callback<CommonResponse> {
    public final /* synthetic */ InspectionDataFragment obdFragment;
    public final /* synthetic */ String deviceId;

    public ObdRegisterCallback(InspectionDataFragment inspectionDataFragment, String str) {
        this.obdFragment = inspectionDataFragment;
        this.deviceId = str;
    }

    @Override
    public final void onFailure(Call<CommonResponse> apiCall, Throwable t) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(t, "t");
        this.obdFragment.requireBaseActivity();
        // A failed call, such as a network error, goes to the activity's handleError.
        BaseActivity.hideProgress();
        this.obdFragment.requireBaseActivity().handleError(t);
    }

    @Override
    public final void onResponse(Call<CommonResponse> apiCall, Response<CommonResponse> apiResponse) {
        Intrinsics.f(apiCall, "call");
        Intrinsics.f(apiResponse, "response");
        this.obdFragment.requireBaseActivity();
        BaseActivity.hideProgress();
        // Retrofit's body() is null for a non-2xx response. Any exception in this block, a missing
        // body included, ends in the generic server-error message.
        try {
            CommonResponse commonResponse = apiResponse.body();
            Intrinsics.c(commonResponse);
            if (ei.h_2.j1(commonResponse.getStatusCode(), "1", true)) {
                Dialog dialog = this.obdFragment.getObdRegisterDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                InspectionDataFragment inspectionDataFragment = this.obdFragment;
                String str = this.deviceId;
                // The id is saved on the fragment and under the preference key
                // "CURRENT_OBD_DEVICE_ID" before the step changes.
                inspectionDataFragment.deviceId = str;
                AppUtils.putPreference(AppUtils.TYPE_STRING, str, "CURRENT_OBD_DEVICE_ID");
                inspectionDataFragment.setObdStep("obd_registered", false);
                BaseActivity activity = this.obdFragment.requireBaseActivity();
                CommonResponse commonResponse2 = apiResponse.body();
                Intrinsics.c(commonResponse2);
                DialogUtils.showMessage(activity, commonResponse2.getMessage());
            } else {
                BaseActivity activity = this.obdFragment.requireBaseActivity();
                CommonResponse commonResponse3 = apiResponse.body();
                Intrinsics.c(commonResponse3);
                String message = commonResponse3.getMessage();
                CommonResponse commonResponse4 = apiResponse.body();
                Intrinsics.c(commonResponse4);
                // The update-required flag from the response is passed along with the message.
                AppUtils.showMessage(activity, message, commonResponse4.isIs_update_required(), true);
            }
        } catch (Exception e) {
            DialogUtils.showMessage(this.obdFragment.requireBaseActivity(), this.obdFragment.s0(R.string.err_server));
        }
    }
}
