/*
 * Retrofit callback for VehicleFormFragment's year list. Both outcomes hide the progress
 * indicator. A failure goes to handleError, and a response replaces yearList with its data,
 * refreshes yearAdapter, sets loadedFlags slot 2, calls refreshSpinners, then repopulates the year
 * and trim spinners with their earlier selections.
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

public final class YearListCallback implements Callback<in.droom.eco.model.StringListResponse> {
    public final VehicleFormFragment fragment;

    public YearListCallback(VehicleFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<in.droom.eco.model.StringListResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        this.fragment.getBaseActivity().handleError(th);
    }

    @Override
    public final void onResponse(Call<in.droom.eco.model.StringListResponse> call, Response<in.droom.eco.model.StringListResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        try {
            // Year and trim selections are captured before yearList is cleared, because both
            // spinners are repopulated below.
            String selectedItem = (String) this.fragment.binding.spinnerYear.getSpinner().getSelectedItem();
            String selectedItem2 = (String) this.fragment.binding.spinnerTrim.getSpinner().getSelectedItem();
            this.fragment.yearList.clear();
            // A null body throws after the list is emptied, and the catch reports it through
            // handleError.
            Intrinsics.checkNotNull(apiResponse.body());
            // Null data leaves yearList empty.
            if (((in.droom.eco.model.StringListResponse) apiResponse.body()).getData() != null) {
                ArrayList<String> yearList = this.fragment.yearList;
                Object body = apiResponse.body();
                Intrinsics.checkNotNull(body);
                yearList.addAll(((in.droom.eco.model.StringListResponse) body).getData());
            }
            BaseAdapter yearAdapter = this.fragment.yearAdapter;
            Intrinsics.checkNotNull(yearAdapter);
            yearAdapter.notifyDataSetChanged();
            // Slot 2 is the year entry; the model and trim callbacks set slots 1 and 3.
            this.fragment.loadedFlags[2] = true;
            // refreshSpinners runs after the flag is set and before the spinners are repopulated,
            // so it already sees the new year list.
            this.fragment.refreshSpinners();
            VehicleFormFragment vehicleFormFragment = this.fragment;
            LabelledSpinner labelledSpinner = vehicleFormFragment.binding.spinnerYear;
            Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.spinnerYear");
            vehicleFormFragment.populateSpinner(labelledSpinner, this.fragment.yearAdapter, selectedItem);
            VehicleFormFragment vehicleFormFragment2 = this.fragment;
            LabelledSpinner labelledSpinner2 = vehicleFormFragment2.binding.spinnerTrim;
            Intrinsics.checkNotNullExpressionValue(labelledSpinner2, "binding.spinnerTrim");
            // The trim spinner is repopulated through trimAdapter with its earlier selection, even
            // though trimList is not reloaded here.
            vehicleFormFragment2.populateSpinner(labelledSpinner2, this.fragment.trimAdapter, selectedItem2);
        } catch (Exception e) {
            this.fragment.getBaseActivity().handleError(e);
        }
    }
}
