/*
 * A Retrofit callback for the inspection dashboard's health-score request. Both outcomes first
 * hide the shared progress indicator. When the response's status code is "1", it stores the result
 * on the fragment and saves it as JSON in the TECHNICIAN_DECLARATION string preference. Exceptions
 * raised while handling the response, and network failures, are shown through the host
 * BaseActivity.
 */
package app.fragments;

import app.di.BaseActivity;
import app.upload.AppUtils;

import in.droom.eco.api.ECOResponseWrapper;
import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.health_declaration.HealthScoreModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HealthScoreCallback implements Callback<ECOResponseWrapper<HealthScoreModel>> {
    public final InspectionDashboardFragment fragment;

    public HealthScoreCallback(InspectionDashboardFragment inspectionDashboardFragment) {
        this.fragment = inspectionDashboardFragment;
    }

    @Override
    public final void onResponse(Call<ECOResponseWrapper<HealthScoreModel>> apiCall, Response<ECOResponseWrapper<HealthScoreModel>> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // requireActivity throws if the fragment has detached before the reply arrives; this
        // happens outside the try, so that case is not routed to showError.
        BaseActivity activity = (BaseActivity) this.fragment.requireActivity();
        BaseActivity.hideProgress();
        try {
            Object obj = apiResponse.body();
            // Retrofit gives a null body for non-2xx replies, so checkNotNull throws here and the
            // catch shows the error.
            Intrinsics.checkNotNull(obj);
            // The status code is compared ignoring case; any value other than "1" leaves the
            // fragment's stored score and the preference untouched.
            if (StringsKt.equals(((ECOResponseWrapper) obj).getStatusCode(), "1", true)) {
                InspectionDashboardFragment inspectionDashboardFragment = this.fragment;
                Object obj2 = apiResponse.body();
                Intrinsics.checkNotNull(obj2);
                inspectionDashboardFragment.healthScore = (HealthScoreModel) ((ECOResponseWrapper) obj2).getResult();
                HealthScoreModel healthScore = this.fragment.healthScore;
                int sdkVersion = AppUtils.sdkVersion;
                // The score that was just assigned is serialised with Gson, so the saved
                // preference matches the fragment field.
                String json = new com.google.gson.Gson().toJson(healthScore);
                AppUtils.putPreference(AppUtils.TYPE_STRING, json, "TECHNICIAN_DECLARATION");
            }
        } catch (Exception e) {
            ((BaseActivity) this.fragment.requireActivity()).showError(e);
        }
    }

    @Override
    public final void onFailure(Call<ECOResponseWrapper<HealthScoreModel>> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        BaseActivity activity = (BaseActivity) this.fragment.requireActivity();
        BaseActivity.hideProgress();
        ((BaseActivity) this.fragment.requireActivity()).showError(th);
    }
}
