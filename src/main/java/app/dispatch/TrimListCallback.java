/*
 * Receives the list requested by TrimSpinnerListener, appends its data to the activity's trimList
 * and refreshes trimAdapter, whose rows ColorSpinnerListener reads by position. The progress
 * dialog is hidden first on both outcomes. A null body throws inside the try and reaches
 * handleError, while null data changes nothing.
 */
package app.dispatch;

import app.di.BaseActivity;
import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.TrimListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrimListCallback implements Callback<TrimListResponse> {
    public final CreateOrderActivity activity;

    public TrimListCallback(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onFailure(Call<TrimListResponse> apiCall, Throwable th) {
        BaseActivity.hideProgressDialog();
        this.activity.handleError(th);
    }

    @Override
    public final void onResponse(Call<TrimListResponse> apiCall, Response<TrimListResponse> apiResponse) {
        BaseActivity.hideProgressDialog();
        try {
            if (apiResponse.body().getData() != null) {
                this.activity.trimList.addAll(apiResponse.body().getData());
                this.activity.trimAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            this.activity.handleError(e);
        }
    }
}
