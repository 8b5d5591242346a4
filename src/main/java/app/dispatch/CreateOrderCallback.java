/*
 * Retrofit callback for a string-list request. Both outcomes hide the loader first. On success,
 * non-null data is appended to activity.items and the adapter is notified. Failures, and
 * exceptions raised while handling a response, go to activity.handleError.
 */
package app.dispatch;

import app.di.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.StringListResponse;

public final class CreateOrderCallback implements Callback<StringListResponse> {
    public final CreateOrderActivity activity;

    public CreateOrderCallback(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onFailure(Call<StringListResponse> call, Throwable th) {
        BaseActivity.hideLoader();
        activity.handleError(th);
    }

    @Override
    public final void onResponse(Call<StringListResponse> call, Response<StringListResponse> response) {
        BaseActivity.hideLoader();
        try {
            // A response without a body makes response.body() return null; the resulting exception
            // is caught below and passed to handleError. Items are appended, not replaced, so
            // repeated responses accumulate.
            if (response.body().getData() != null) {
                activity.items.addAll(response.body().getData());
                activity.itemsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            activity.handleError(e);
        }
    }
}
