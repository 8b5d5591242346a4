/*
 * Retrofit callback for VehicleFormFragment's trim list. Both outcomes hide the progress
 * indicator. A failure is passed to handleError, and a response replaces trimList with its data,
 * refreshes trimAdapter, sets loadedFlags slot 3 and repopulates the trim spinner with the
 * selection it had before.
 */
package app.inspection2;

import android.widget.BaseAdapter;

import app.di.BaseActivity;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.model.TrimListResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public final class TrimListCallback implements Callback<in.droom.eco.model.TrimListResponse> {
    public final VehicleFormFragment fragment;

    public TrimListCallback(VehicleFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<in.droom.eco.model.TrimListResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        this.fragment.getBaseActivity().handleError(th);
    }

    @Override
    public final void onResponse(Call<in.droom.eco.model.TrimListResponse> call, Response<in.droom.eco.model.TrimListResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        try {
            // Read before trimList is cleared, so populateSpinner can restore it after the reload.
            String selectedItem = (String) this.fragment.binding.spinnerTrim.getSpinner().getSelectedItem();
            this.fragment.trimList.clear();
            // A null body throws once the list is already emptied; the catch reports it and
            // trimList stays empty.
            Intrinsics.checkNotNull(apiResponse.body());
            // Null data is treated as an empty trim list.
            if (((TrimListResponse) apiResponse.body()).getData() != null) {
                ArrayList<String> trimList = this.fragment.trimList;
                Object body = apiResponse.body();
                Intrinsics.checkNotNull(body);
                trimList.addAll(((TrimListResponse) body).getData());
            }
            BaseAdapter trimAdapter = this.fragment.trimAdapter;
            // A null trimAdapter throws here, before loadedFlags is set, and the catch reports it.
            Intrinsics.checkNotNull(trimAdapter);
            trimAdapter.notifyDataSetChanged();
            // Slot 3 marks the trims as loaded; the model and year callbacks set slots 1 and 2.
            this.fragment.loadedFlags[3] = true;
            VehicleFormFragment vehicleFormFragment = this.fragment;
            LabelledSpinner labelledSpinner = vehicleFormFragment.binding.spinnerTrim;
            Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.spinnerTrim");
            vehicleFormFragment.populateSpinner(labelledSpinner, this.fragment.trimAdapter, selectedItem);
        } catch (Exception e) {
            this.fragment.getBaseActivity().handleError(e);
        }
    }
}
