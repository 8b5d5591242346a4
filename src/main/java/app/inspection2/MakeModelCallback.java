/*
 * Retrofit callback for a StringListResponse that refreshes the make list of a vehicle form
 * fragment; both outcomes first hide the loader. On failure the throwable is shown through the
 * activity. On a response the make list is replaced with the body's data and the model list is
 * emptied. Dependent fields are then cleared, and both spinners are repopulated with the items
 * that were selected before the refresh. If a missing binding leads to a throw null, the resulting
 * NullPointerException is caught and shown as an error.
 */
package app.inspection2;

import android.widget.BaseAdapter;

import app.databinding.InspectionFormBinding;
import app.di.BaseActivity;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.model.StringListResponse;

import java.util.ArrayList;

public final class MakeModelCallback implements retrofit2.Callback<StringListResponse> {
    public final VehicleFormFragment fragment;

    @Override
    public final void onFailure(retrofit2.Call<StringListResponse> apiCall, Throwable th) {
        wh.k_2.f(apiCall, "call");
        wh.k_2.f(th, "throwable");
        VehicleFormFragment fragment2 = fragment;
        int i = VehicleFormFragment.REQUEST_CODE;
        fragment2.getBaseActivity();
        BaseActivity.hideLoader();
        fragment.getBaseActivity().showError(th);
    }

    @Override
    public final void onResponse(retrofit2.Call<StringListResponse> apiCall, retrofit2.Response<StringListResponse> apiResponse) {
        wh.k_2.f(apiCall, "call");
        wh.k_2.f(apiResponse, "response");
        VehicleFormFragment vehicleFormFragment = fragment;
        int i = VehicleFormFragment.REQUEST_CODE;
        vehicleFormFragment.getBaseActivity();
        BaseActivity.hideLoader();
        try {
            InspectionFormBinding inspectionFormBinding = fragment.binding;
            if (inspectionFormBinding != null) {
                // The current make and model selections are read before the lists are cleared, so
                // they can be handed back to populateSpinner below.
                String str2 = (String) inspectionFormBinding.spinnerMake.getSpinner().getSelectedItem();
                InspectionFormBinding inspectionFormBinding2 = fragment.binding;
                if (inspectionFormBinding2 != null) {
                    String str3 = (String) inspectionFormBinding2.spinnerModel.getSpinner().getSelectedItem();
                    // makes is cleared even when the body carries no data, and in that case the
                    // make spinner ends up empty.
                    fragment.makes.clear();
                    StringListResponse stringListResponse3 = (StringListResponse) apiResponse.body();
                    wh.k_2.c(stringListResponse3);
                    // The data is null-checked because ArrayList.addAll throws
                    // NullPointerException when given a null collection.
                    if (stringListResponse3.getData() != null) {
                        ArrayList<String> arrayList = fragment.makes;
                        StringListResponse stringListResponse4 = (StringListResponse) apiResponse.body();
                        wh.k_2.c(stringListResponse4);
                        arrayList.addAll(stringListResponse4.getData());
                    }
                    BaseAdapter adapter_carMake = fragment.makeAdapter;
                    wh.k_2.c(adapter_carMake);
                    adapter_carMake.notifyDataSetChanged();
                    VehicleFormFragment vehicleFormFragment2 = fragment;
                    // After a make load, index 0 is set true and index 1 reset to false because
                    // the model list has just been emptied. These flags are shared with the
                    // fragment's other listeners; FormTouchListener2 reads index 2.
                    vehicleFormFragment2.spinnerTouched[0] = true;
                    vehicleFormFragment2.models.clear();
                    BaseAdapter adapter_carModel = vehicleFormFragment2.modelAdapter;
                    wh.k_2.c(adapter_carModel);
                    adapter_carModel.notifyDataSetChanged();
                    vehicleFormFragment2.spinnerTouched[1] = false;
                    vehicleFormFragment2.clearDependentFields();
                    VehicleFormFragment vehicleFormFragment3 = fragment;
                    InspectionFormBinding inspectionFormBinding3 = vehicleFormFragment3.binding;
                    if (inspectionFormBinding3 != null) {
                        LabelledSpinner labelledSpinner = inspectionFormBinding3.spinnerMake;
                        wh.k_2.e(labelledSpinner, "binding.spinnerMake");
                        // The saved selection str2 goes in the third argument; FormTouchListener2
                        // passes null there.
                        vehicleFormFragment3.populateSpinner(labelledSpinner, fragment.makeAdapter, str2);
                        VehicleFormFragment vehicleFormFragment4 = fragment;
                        InspectionFormBinding inspectionFormBinding4 = vehicleFormFragment4.binding;
                        if (inspectionFormBinding4 != null) {
                            LabelledSpinner labelledSpinner2 = inspectionFormBinding4.spinnerModel;
                            wh.k_2.e(labelledSpinner2, "binding.spinnerModel");
                            // The model spinner is refilled from the now-empty model adapter but
                            // still gets the old model selection, str3.
                            vehicleFormFragment4.populateSpinner(labelledSpinner2, fragment.modelAdapter, str3);
                            return;
                        }
                        wh.k_2.l("binding");
                        throw null;
                    }
                    wh.k_2.l("binding");
                    throw null;
                }
                wh.k_2.l("binding");
                throw null;
            }
            wh.k_2.l("binding");

            throw null;
        } catch (NullPointerException e) {
            fragment.getBaseActivity().showError(e);
        }
    }

    public MakeModelCallback(VehicleFormFragment vehicleFormFragment) {
        this.fragment = vehicleFormFragment;
    }


}
