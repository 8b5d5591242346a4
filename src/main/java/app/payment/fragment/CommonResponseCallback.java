/*
 * Retrofit callback for a CommonResponse request started from a PendingReportsFragment. On either
 * outcome it first dismisses the progress dialog through the static BaseActivity call. It then
 * shows the server's message in a dialog, or passes the failure to the owner's activity for
 * handling.
 */
package app.payment.fragment;

import app.di.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.fragment.payment.PendingReportsFragment;
import in.droom.eco.model.CommonResponse;

import app.upload.DialogUtils;

/**
 * Common Response Callback
 */
public final class CommonResponseCallback implements Callback<CommonResponse> {

    public final PendingReportsFragment owner;

    public CommonResponseCallback(final PendingReportsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable throwable) {
        owner.getBaseActivity();
        BaseActivity.dismissProgressDialog();
        owner.getBaseActivity().handleError(throwable);
    }

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        owner.getBaseActivity();
        BaseActivity.dismissProgressDialog();
        // Retrofit gives a null body for an unsuccessful response. The resulting
        // NullPointerException is caught below and routed to handleError, the same way a network
        // failure is.
        try {
            DialogUtils.showMessageDialog(owner.getBaseActivity(), response.body().getMessage());
        } catch (NullPointerException e) {
            owner.getBaseActivity().handleError(e);
        }
    }

}
