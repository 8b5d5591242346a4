/*
 * A Retrofit callback for the order-creation call; both outcomes first hide the shared progress
 * dialog through BaseActivity's static method. orderFields is only stored here.
 */
package in.droom.eco.activity;

import android.app.Activity;

import java.util.HashMap;

import app.di.BaseActivity;
import app.upload.AppUtils;

import in.droom.eco.model.InAppOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers the create-order request of the order form: a status code of "1" shows the server's
 * message and closes the form with RESULT_OK; any other answer is shown as an API error and the
 * form stays open for another try.
 */
public final class CreateOrderCallback implements Callback<InAppOrderResponse> {
    public final CreateOrderActivity activity;
    /** The fields that were sent with the request. */
    public final HashMap<String, String> orderFields;

    public CreateOrderCallback(CreateOrderActivity activity, HashMap<String, String> orderFields) {
        this.activity = activity;
        this.orderFields = orderFields;
    }

    @Override
    public void onResponse(Call<InAppOrderResponse> call, Response<InAppOrderResponse> response) {
        // Hidden before any parsing, so the dialog also goes away when reading the body throws.
        BaseActivity.hideProgressDialog();
        try {
            InAppOrderResponse body = response.body();
            // A null body or status code throws here and reaches handleError through the catch.
            // The status check ignores case.
            if (body.getStatusCode().equalsIgnoreCase("1")) {
                AppUtils.showToast(activity, body.getMessage());
                // The result must be set before finish for the starting screen to receive
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                AppUtils.showApiError(activity, body.getMessage(), body.isIs_update_required(), true);
            }
        } catch (Exception e) {
            activity.handleError(e);
        }
    }

    @Override
    public void onFailure(Call<InAppOrderResponse> call, Throwable t) {
        BaseActivity.hideProgressDialog();
        // Network and conversion failures take the same error path as a thrown parse error, and
        // the form stays open.
        activity.handleError(t);
    }
}
