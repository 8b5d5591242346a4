/*
 * Receives the list requested by VariantSpinnerListener, appends its data to the activity's
 * variantList and refreshes variantAdapter, whose rows TrimSpinnerListener reads by position. The
 * progress dialog is hidden first on both outcomes. A null body throws inside the try and reaches
 * handleError, while null data changes nothing.
 */
package app.dispatch;

import app.di.BaseActivity;
import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.StringListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VariantListCallback implements Callback<StringListResponse> {
    public final CreateOrderActivity activity;

    public VariantListCallback(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onFailure(Call<StringListResponse> apiCall, Throwable th) {
        BaseActivity.hideProgressDialog();
        this.activity.handleError(th);
    }

    @Override
    public final void onResponse(Call<StringListResponse> apiCall, Response<StringListResponse> apiResponse) {
        BaseActivity.hideProgressDialog();
        try {
            if (apiResponse.body().getData() != null) {
                this.activity.variantList.addAll(apiResponse.body().getData());
                this.activity.variantAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            this.activity.handleError(e);
        }
    }
}
