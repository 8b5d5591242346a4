/*
 * A Retrofit callback for the settings screen's online/offline status request. It keeps the params
 * map that was sent, so the response handler knows which status was requested. After hiding
 * progress, a status code of "1" puts the screen in its offline state if status was 1, and in its
 * online state otherwise. Any other code shows the server's message through AppUtils.showMessage.
 * Exceptions raised while handling the response, and network failures, are shown through the base
 * activity.
 */
package app.fragments;

import android.view.View;

import app.di.BaseActivity;
import app.di.BaseFragment;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.model.CommonResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusUpdateCallback implements Callback<CommonResponse> {
    public final SettingsFragment fragment;
    /**
     * The parameters sent with the call; only the "status" entry is read here.
     */
    public final HashMap<String, String> params;

    public StatusUpdateCallback(SettingsFragment settingsFragment, HashMap<String, String> hashMap) {
        this.fragment = settingsFragment;
        this.params = hashMap;
    }

    @Override
    public final void onResponse(Call<CommonResponse> apiCall, Response<CommonResponse> apiResponse) {
        boolean isStatusOne;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        BaseFragment baseFragment = this.fragment;
        int defaultValue = SettingsFragment.DEFAULT_VALUE;
        baseFragment.getBaseActivity();
        BaseActivity.hideProgress();
        try {
            Object obj = apiResponse.body();
            // A null body, as Retrofit gives for non-2xx replies, makes checkNotNull throw, and
            // the catch below shows it as an error.
            Intrinsics.checkNotNull(obj);
            if (StringsKt.equals(((CommonResponse) obj).getStatusCode(), "1", true)) {
                String str = this.params.get("status");
                // A missing status counts as not 1, while a non-numeric one throws
                // NumberFormatException, which is caught below. For example, "1" takes the offline
                // branch and "0" the online branch.
                if (str != null && Integer.parseInt(str) == 1) {
                    isStatusOne = true;
                } else {
                    isStatusOne = false;
                }
                if (isStatusOne) {
                    // Offline state: the end date/time row is hidden, the offline icon is shown,
                    // and the button offers going online.
                    this.fragment.getLinearLayoutForDateTime().setVisibility(View.GONE);
                    this.fragment.imgView.setImageResource(R.drawable.ic_offline);
                    this.fragment.getBtnOnlineOffline().setText(this.fragment.getString(R.string.go_online));
                } else {
                    // The end date and time fields are cleared so a fresh
                    // window must be chosen.
                    this.fragment.getLinearLayoutForDateTime().setVisibility(View.VISIBLE);
                    this.fragment.getTxtViewForEndDate().setText("");
                    this.fragment.getTxtViewForEndTime().setText("");
                    this.fragment.imgView.setImageResource(R.drawable.ic_online);
                    this.fragment.getBtnOnlineOffline().setText(this.fragment.getString(R.string.go_offline));
                }
            } else {
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                Object obj2 = apiResponse.body();
                Intrinsics.checkNotNull(obj2);
                String message = ((CommonResponse) obj2).getMessage();
                Object obj3 = apiResponse.body();
                Intrinsics.checkNotNull(obj3);
                // The message and the update-required flag both come from the same response body.
                AppUtils.showMessage(baseActivity, message, ((CommonResponse) obj3).isIs_update_required(), true);
            }
        } catch (Exception e) {
            this.fragment.getBaseActivity().showError(e);
        }
    }

    @Override
    public final void onFailure(Call<CommonResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        BaseFragment baseFragment = this.fragment;
        int defaultValue = SettingsFragment.DEFAULT_VALUE;
        baseFragment.getBaseActivity();
        BaseActivity.hideProgress();
        // A network failure hides progress before the error is shown, as a response does.
        this.fragment.getBaseActivity().showError(th);
    }
}
