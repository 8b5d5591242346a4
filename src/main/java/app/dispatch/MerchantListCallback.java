/*
 * Fills the order form's merchant spinner from the merchant-list API. When the status code is "1",
 * compared ignoring case, it appends a prompt entry plus the returned merchants to merchantList.
 * It then builds a matching list of names for a new StringListAdapter, attaches that to the
 * spinner and calls onMerchantsLoaded. Other codes show the server message, and failures and
 * exceptions go to handleError.
 */
package app.dispatch;

import java.util.ArrayList;

import app.adapters.StringListAdapter;
import app.di.BaseActivity;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.MerchantEntity;
import in.droom.eco.model.MerchantResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MerchantListCallback implements Callback<MerchantResponse> {
    public final CreateOrderActivity activity;

    public MerchantListCallback(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onFailure(Call<MerchantResponse> apiCall, Throwable th) {
        BaseActivity.hideProgressDialog();
        this.activity.handleError(th);
    }

    @Override
    public final void onResponse(Call<MerchantResponse> apiCall, Response<MerchantResponse> apiResponse) {
        // The dialog is hidden before the body is inspected, so it closes on every path, including
        // the exception path.
        BaseActivity.hideProgressDialog();
        try {
            if (apiResponse.body().getStatusCode().equalsIgnoreCase("1")) {
                // A null result leaves the list and spinner untouched and skips onMerchantsLoaded.
                if (apiResponse.body().getResult() != null) {
                    // First entry is the "select merchant" prompt
                    MerchantEntity prompt = new MerchantEntity();
                    prompt.setMerchant_name(this.activity.getString(R.string.strSelectMerchant));
                    this.activity.merchantList.add(prompt);
                    this.activity.merchantList.addAll(apiResponse.body().getResult());
                    ArrayList<String> names = new ArrayList<>();
                    // Names are copied in merchantList order, so spinner position i maps to
                    // merchantList.get(i), which MerchantSpinnerListener relies on.
                    for (int i = 0; i < this.activity.merchantList.size(); i++) {
                        names.add(this.activity.merchantList.get(i).getMerchant_name());
                    }
                    this.activity.merchantAdapter = new StringListAdapter(this.activity, names);
                    this.activity.merchantSpinner.getSpinner().setAdapter(this.activity.merchantAdapter);
                    CreateOrderActivity.onMerchantsLoaded(this.activity);
                }
            } else {
                AppUtils.showApiError(this.activity, apiResponse.body().getMessage(), apiResponse.body().isIs_update_required(), true);
            }
        } catch (Exception e) {
            this.activity.handleError(e);
        }
    }
}
