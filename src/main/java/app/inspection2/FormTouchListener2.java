/*
 * Handles touches on three spinners of a vehicle form fragment, picking the branch by a mode
 * number fixed at construction. Modes 0 and 1 refill the body and warranty-type spinners from
 * adapters the fragment already holds. Any other mode, on a finger-up while spinnerTouched[2] is
 * false, shows the loader and asks the fragment's EcoRepository for years matching the vehicle
 * type and the selected make and model, handing the reply to a YearListCallback. Every branch
 * returns false, so the touch is not consumed and the spinner still gets it. The fragment's
 * binding must be set before a touch arrives, or the branch ends in wh.k_2.l and a thrown null.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.InspectionFormBinding;
import app.di.BaseActivity;
import app.adapters.StringListAdapter;
import app.eco.network.EcoRepository;
import in.droom.eco.customviews.LabelledSpinner;

public final class FormTouchListener2 implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch: 0 for the body spinner, 1 for the warranty type, and any
     * other value for the year lookup.
     */
    public final int mode;

    public final VehicleFormFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                VehicleFormFragment vehicleFormFragment = fragment;

                int i = VehicleFormFragment.REQUEST_CODE;
                wh.k_2.f(vehicleFormFragment, "this$0");
                InspectionFormBinding inspectionFormBinding = vehicleFormFragment.binding;
                if (inspectionFormBinding != null) {
                    LabelledSpinner labelledSpinner = inspectionFormBinding.spinnerBody;
                    wh.k_2.e(labelledSpinner, "binding.spinnerBody");
                    // Null goes in the third argument, where MakeModelCallback passes the item
                    // that was selected before a refresh.
                    vehicleFormFragment.populateSpinner(labelledSpinner, vehicleFormFragment.bodyAdapter, null);
                } else {
                    wh.k_2.l("binding");
                    throw null;
                }
                return false;
            }
            case 1: {
                VehicleFormFragment vehicleFormFragment = fragment;

                int i = VehicleFormFragment.REQUEST_CODE;
                wh.k_2.f(vehicleFormFragment, "this$0");
                InspectionFormBinding inspectionFormBinding = vehicleFormFragment.binding;
                if (inspectionFormBinding != null) {
                    LabelledSpinner labelledSpinner = inspectionFormBinding.warrantyTypeSpinner;
                    wh.k_2.e(labelledSpinner, "binding.warrantyTypeSpinner");
                    StringListAdapter stringListAdapter = vehicleFormFragment.adapter_warrantyType;
                    // The warranty adapter has its own check because it can still be unset when
                    // the touch arrives; in that case its name goes to wh.k_2.l and null is
                    // thrown.
                    if (stringListAdapter != null) {
                        vehicleFormFragment.populateSpinner(labelledSpinner, stringListAdapter, null);
                        return false;
                    }

                    wh.k_2.l("adapter_warrantyType");
                    throw null;
                }
                wh.k_2.l("binding");
                throw null;
            }
            default: {
                VehicleFormFragment vehicleFormFragment = fragment;

                int i = VehicleFormFragment.REQUEST_CODE;
                wh.k_2.f(vehicleFormFragment, "this$0");
                // Action 1 is MotionEvent.ACTION_UP, so the fetch fires on lifting the finger and
                // not on every down or move event. Once spinnerTouched[2] is true the fetch is
                // skipped; this listener never sets that flag.
                if (!vehicleFormFragment.spinnerTouched[2] && motionEvent.getAction() == 1) {
                    BaseActivity.showLoader(vehicleFormFragment.getBaseActivity(), null, 3);
                    EcoRepository account = vehicleFormFragment.apiService;
                    if (account != null) {
                        String str = vehicleFormFragment.vehicle_type;
                        if (str != null) {
                            InspectionFormBinding inspectionFormBinding = vehicleFormFragment.binding;
                            if (inspectionFormBinding != null) {
                                String str2 = (String) inspectionFormBinding.spinnerMake.getSpinner().getSelectedItem();
                                String str3 = "";
                                // An empty spinner gives a null selection, which is swapped for an
                                // empty string so fetchYears always gets three strings. For
                                // example, with a make chosen and no model, the call gets
                                // (vehicle_type, make, "").
                                if (str2 == null) {
                                    str2 = "";
                                }
                                InspectionFormBinding inspectionFormBinding2 = vehicleFormFragment.binding;
                                if (inspectionFormBinding2 != null) {
                                    String str4 = (String) inspectionFormBinding2.spinnerModel.getSpinner().getSelectedItem();
                                    if (str4 == null) {
                                        str4 = str3;
                                    }

                                    // The reply is handled by a YearListCallback that holds this
                                    // fragment; onTouch goes straight on to return false.
                                    account.fetchYears(str, str2, str4, new YearListCallback(vehicleFormFragment));
                                } else {
                                    wh.k_2.l("binding");
                                    throw null;
                                }
                            } else {
                                wh.k_2.l("binding");
                                throw null;
                            }
                        } else {
                            wh.k_2.l("vehicle_type");
                            throw null;
                        }
                    } else {

                        wh.k_2.l("apiService");
                        throw null;
                    }
                }
                return false;
            }
        }
    }

    /**
     * The fragment comes first and the mode second.
     */
    public FormTouchListener2(VehicleFormFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

}
