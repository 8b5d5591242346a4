/*
 * Receives the list requested by ModelSpinnerListener, appends its data to the activity's
 * modelList and tells modelAdapter to redraw. The progress dialog is hidden first on both success
 * and failure. A null body throws inside the try and reaches handleError, while null data changes
 * nothing.
 */
package app.dispatch;

import app.di.BaseActivity;
import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.StringListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ModelListCallback implements Callback<StringListResponse> {
    public final CreateOrderActivity activity;

    public ModelListCallback(CreateOrderActivity createOrderActivity) {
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
                // Entries are appended rather than replacing the list, so the list has to be reset
                // before the request goes out.
                this.activity.modelList.addAll(apiResponse.body().getData());
                this.activity.modelAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            this.activity.handleError(e);
        }
    }
}
