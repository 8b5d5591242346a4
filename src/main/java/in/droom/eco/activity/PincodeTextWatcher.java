/*
 * A TextWatcher on the order form's pincode field, in which only onTextChanged acts. At exactly
 * six characters it hides the keyboard, shows progress and enqueues the location lookup through
 * the order presenter's API; the answer fills the activity's state and city fields. Any shorter
 * length empties both fields, and a longer one changes nothing.
 */
package in.droom.eco.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.di.BaseActivity;
import app.upload.AppUtils;

import in.droom.eco.model.LocationsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the order form's state and city from a complete 6-digit pincode, and clears them while
 * the pincode is shorter.
 */
public final class PincodeTextWatcher implements TextWatcher {
    public final CreateOrderActivity activity;

    public PincodeTextWatcher(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the length is checked, not the content: six characters of any kind start a lookup,
        // and every edit that lands on six again sends another request.
        if (s.length() == 6) {
            AppUtils.hideKeyboard(activity);
            activity.showProgress();
            // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views can
            // be set directly.
            activity.orderPresenter.api.fetchLocations(s.toString()).enqueue(new Callback<LocationsResponse>() {
                @Override
                public void onResponse(Call<LocationsResponse> call, Response<LocationsResponse> response) {
                    // Hidden before parsing, so even a body that throws leaves no dialog showing.
                    BaseActivity.hideProgressDialog();
                    try {
                        LocationsResponse body = response.body();
                        // A null body, result, state or city throws here and goes to handleError
                        // through the catch; the status check ignores case.
                        if (body.getStatusCode().equalsIgnoreCase("1")) {
                            activity.stateField.setText(body.getResult().getState().getState_name());
                            activity.cityField.setText(body.getResult().getCity().getCity_name());
                        } else {
                            // false is passed here, while the order-creation answer passes true in
                            // the same position.
                            AppUtils.showApiError(activity, body.getMessage(), body.isIs_update_required(), false);
                        }
                    } catch (Exception e) {
                        activity.handleError(e);
                    }
                }

                @Override
                public void onFailure(Call<LocationsResponse> call, Throwable t) {
                    BaseActivity.hideProgressDialog();
                    activity.handleError(t);
                }
            });
        } else if (s.length() < 6) {
            activity.stateField.setText("");
            activity.cityField.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
