/*
 * Retrofit callback that reports back to a ReferFragment. It hides the progress dialog on every
 * outcome. On status code "1" it stores the result in the fragment and runs the success action; on
 * any other status it shows the server's message.
 */
package app.referearn;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.ReferCodeEntity;
import in.droom.eco.model.ReferCodeResponse;

import kotlin.Unit;

import app.upload.AppUtils;
import app.di.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ReferCodeCallback implements Callback<ReferCodeResponse> {
    public final ReferFragment fragment;
    public final Function0<Unit> onSuccessAction;


    public ReferCodeCallback(ReferFragment fragment, Function0<Unit> onSuccessAction) {
        this.fragment = fragment;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public void onFailure(Call<ReferCodeResponse> call, Throwable t) {
        // Network and conversion failures go to the activity's shared error handler.
        fragment.getBaseActivity().hideProgressDialog();
        fragment.getBaseActivity().handleError(t);
    }

    @Override
    public void onResponse(Call<ReferCodeResponse> call, Response<ReferCodeResponse> response) {
        fragment.getBaseActivity().hideProgressDialog();
        try {
            // A null body fails here with a NullPointerException, and so does a null result at the
            // check below; both end in the catch block.
            if (Intrinsics.areEqual(((ReferCodeResponse)response.body()).getStatusCode(), "1")) {
                final ReferFragment fragment = this.fragment;
                final Object body = response.body();
                Intrinsics.checkNotNull(body);
                final ReferCodeEntity result = ((ReferCodeResponse)body).getResult();
                Intrinsics.checkNotNull(result);
                // The data is stored before the action runs, so the action can read it from the
                // fragment.
                fragment.data = result;
                onSuccessAction.invoke();
            } else {
                final BaseActivity activity = fragment.getBaseActivity();
                final Object body2 = response.body();
                Intrinsics.checkNotNull(body2);
                // Other statuses show the server's message through AppUtils and leave the
                // fragment's data unchanged.
                AppUtils.showMessage(activity, ((ReferCodeResponse)body2).getMessage(), false, false);
            }
        }
        catch (Exception ex) {
            fragment.getBaseActivity().handleError(ex);
        }
    }
}
