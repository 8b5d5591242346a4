/*
 * Touch listener that fills form spinners, or starts a model lookup, when the user touches a
 * field. Modes 0 to 2 act on a VehicleFormFragment and any other mode on an
 * InspectionFacilityBriefFragment, so the owner's runtime type must match the mode or the cast
 * throws. Each spinner branch hands the target LabelledSpinner and an adapter held by the owner to
 * the owner's populateSpinner. Every path that completes returns false, so the touched view still
 * receives and handles the event.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

import in.droom.eco.customviews.LabelledSpinner;

import app.adapters.StringListAdapter;
import app.databinding.InspectionFormBinding;
import app.databinding.PersonalDetailsFormBinding;
import app.di.BaseActivity;
import app.di.BaseFragment;
import app.eco.network.EcoRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FormTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BaseFragment owner;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                // Mode 0 fills spinnerTrim with the owner's interiorColorAdapter.
                VehicleFormFragment f = (VehicleFormFragment) owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                InspectionFormBinding inspectionFormBinding = f.binding;
                if (inspectionFormBinding != null) {
                    LabelledSpinner labelledSpinner = inspectionFormBinding.spinnerTrim;
                    Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.spinnerTrim");
                    f.populateSpinner(labelledSpinner, f.interiorColorAdapter, null);
                    return false;
                } else {
                    // The helper call itself throws UninitializedPropertyAccessException, so the
                    // throw null after it is never reached; the same pattern guards every
                    // late-initialised property below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                VehicleFormFragment f = (VehicleFormFragment) owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                InspectionFormBinding inspectionFormBinding = f.binding;
                if (inspectionFormBinding != null) {
                    // Mode 1 fills insuranceTypeSpinner and needs both binding and
                    // insuranceTypeAdapter to be initialised.
                    LabelledSpinner labelledSpinner = inspectionFormBinding.insuranceTypeSpinner;
                    Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.insuranceTypeSpinner");
                    StringListAdapter stringListAdapter = f.insuranceTypeAdapter;
                    if (stringListAdapter != null) {
                        f.populateSpinner(labelledSpinner, stringListAdapter, null);
                        return false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter_insuranceType");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                VehicleFormFragment f = (VehicleFormFragment) owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Mode 2 acts only on ACTION_UP (action 1) and only while touchedFields[1] is
                // false; other events, such as ACTION_DOWN, skip the lookup but still return
                // false.
                if (!f.touchedFields[1] && motionEvent.getAction() == 1) {
                    // A progress indicator is shown before the request starts; this method does
                    // not hide it.
                    BaseActivity.showProgress(f.getActivityContext(), null, 3);
                    EcoRepository ecoRepository = f.apiService;
                    if (ecoRepository != null) {
                        // vehicleType is checked before binding, so a missing vehicle type fails
                        // first.
                        String vehicleType = f.vehicleType;
                        if (vehicleType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vehicle_type");
                            throw null;
                        }
                        InspectionFormBinding inspectionFormBinding = f.binding;
                        // The brand sent is the item selected in trimSpinner, cast to String; with
                        // no selection, brand keeps its initial value.
                        String brand = "";
                        if (inspectionFormBinding != null) {
                            Object selectedItem = inspectionFormBinding.trimSpinner.getSpinner().getSelectedItem();
                            if (selectedItem != null) brand = (String) selectedItem;
                            ecoRepository.fetchModels(vehicleType, brand, new ModelListCallback(f));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("apiService");
                        throw null;
                    }
                }
                return false;
            }
            default: {
                // The remaining modes fill spinnerFacilityType on an
                // InspectionFacilityBriefFragment from facilityTypeAdapter, failing if binding or
                // that adapter is uninitialised.
                InspectionFacilityBriefFragment f = (InspectionFacilityBriefFragment) owner;
                int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(f, "this$0");
                PersonalDetailsFormBinding personalDetailsFormBinding = f.binding;
                if (personalDetailsFormBinding != null) {
                    LabelledSpinner labelledSpinner = personalDetailsFormBinding.spinnerFacilityType;
                    Intrinsics.checkNotNullExpressionValue(labelledSpinner, "binding.spinnerFacilityType");
                    StringListAdapter adapter_facility_type = f.facilityTypeAdapter;
                    if (adapter_facility_type != null) {
                        f.populateSpinner(labelledSpinner, adapter_facility_type, null);
                        return false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter_facility_type");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public FormTouchListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.owner = baseFragment;
    }
}
