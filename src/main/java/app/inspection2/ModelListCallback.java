/*
 * Retrofit callback for VehicleFormFragment's model list. Both outcomes hide the progress
 * indicator first. A failure does nothing more, while a response replaces modelList with the
 * returned data, refreshes the model adapter, sets loadedFlags slot 1, calls warrantyType, and
 * repopulates the model and year spinners with the selections they had before the reload.
 */
package app.inspection2;

import android.widget.BaseAdapter;

import app.di.BaseActivity;
import in.droom.eco.customviews.LabelledSpinner;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public final class ModelListCallback implements Callback<in.droom.eco.model.StringListResponse> {
    public final VehicleFormFragment fragment;

    public ModelListCallback(VehicleFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<in.droom.eco.model.StringListResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // Only the progress indicator is hidden on failure; no error is reported.
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
    }

    @Override
    public final void onResponse(Call<in.droom.eco.model.StringListResponse> call, Response<in.droom.eco.model.StringListResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        try {
            // Both selections are read before modelList is cleared, so populateSpinner can restore
            // them afterwards.
            String selectedItem = (String) this.fragment.binding.spinnerModel.getSpinner().getSelectedItem();
            String selectedItem2 = (String) this.fragment.binding.spinnerYear.getSpinner().getSelectedItem();
            this.fragment.modelList.clear();
            // A null body throws here after the list is already emptied, and the catch below
            // passes the exception to handleError.
            Intrinsics.checkNotNull(apiResponse.body());
            // Null data leaves modelList empty instead of failing.
            if (((in.droom.eco.model.StringListResponse) apiResponse.body()).getData() != null) {
                ArrayList<String> modelList = this.fragment.modelList;
                Object body = apiResponse.body();
                Intrinsics.checkNotNull(body);
                modelList.addAll(((in.droom.eco.model.StringListResponse) body).getData());
            }
            BaseAdapter modelAdapter = this.fragment.modelAdapter;
            Intrinsics.checkNotNull(modelAdapter);
            modelAdapter.notifyDataSetChanged();
            // Slot 1 marks the model list as loaded; the year and trim callbacks use slots 2 and
            // 3.
            this.fragment.loadedFlags[1] = true;
            this.fragment.warrantyType();
            VehicleFormFragment vehicleFormFragment = this.fragment;
            LabelledSpinner labelledSpinner = vehicleFormFragment.binding.spinnerModel;
            Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.spinnerModel");
            vehicleFormFragment.populateSpinner(labelledSpinner, this.fragment.modelAdapter, selectedItem);
            VehicleFormFragment vehicleFormFragment2 = this.fragment;
            LabelledSpinner labelledSpinner2 = vehicleFormFragment2.binding.spinnerYear;
            Intrinsics.checkNotNullExpressionValue(labelledSpinner2, "binding.spinnerYear");
            // The year spinner is repopulated too, through yearAdapter with its earlier selection,
            // although yearList itself is not reloaded here.
            vehicleFormFragment2.populateSpinner(labelledSpinner2, this.fragment.yearAdapter, selectedItem2);
        } catch (Exception e) {
            // Any failure during the update, such as a null adapter or body, goes to handleError
            // instead of propagating.
            this.fragment.getBaseActivity().handleError(e);
        }
    }
}
