/*
 * Handles touches on form fields of two fragment types, chosen by the type field. Types 0 to 2 act
 * on a VehicleFormFragment: type 0 refills the fuel spinner, type 1 opens an insurance-expiry date
 * picker on lift, and type 2 requests trims on lift. Type 2 builds that request from the current
 * trim, drive and condition selections. Any other type treats owner as a
 * ContaminationTestBriefFragment and matches its ATP meter spinner against its adapter. Each
 * branch casts owner, so the type passed in must fit the fragment passed in.
 */
package app.inspection2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import app.adapters.StringListAdapter;
import app.di.BaseActivity;
import app.di.BaseFragment;
import app.databinding.InspectionFormBinding;
import app.databinding.SpinnerFormBinding;
import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import app.eco.network.EcoRepository;
import runtime.Intrinsics;

import java.util.Calendar;

public final /* synthetic */ class FieldTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseFragment owner;

    public /* synthetic */ FieldTouchListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                VehicleFormFragment vehicleFormFragment = (VehicleFormFragment) this.owner;
                int defaultIndex = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment, "this$0");
                InspectionFormBinding inspectionFormBinding = vehicleFormFragment.binding;
                if (inspectionFormBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                LabelledSpinner labelledSpinner = inspectionFormBinding.spinnerFuel;
                Intrinsics.e(labelledSpinner, "binding.spinnerFuel");
                // This branch has no action check, so the spinner is refilled on every event of
                // the gesture.
                vehicleFormFragment.populateSpinner(labelledSpinner, vehicleFormFragment.fuelAdapter, null);
                return false;
            case 1:
                VehicleFormFragment vehicleFormFragment2 = (VehicleFormFragment) this.owner;
                int defaultIndex2 = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment2, "this$0");
                // Action 1 is MotionEvent.ACTION_UP. Every other action also returns true, so this
                // listener consumes the whole gesture and the field's own touch handling never
                // runs.
                if (motionEvent.getAction() != 1) {
                    return true;
                }
                BaseActivity activity = vehicleFormFragment2.requireBaseActivity();
                DateSetHandler modelCallback = vehicleFormFragment2.insuranceDateListener;
                Calendar calendar = vehicleFormFragment2.insuranceExpiryCalendar;
                Intrinsics.c(calendar);
                // Calendar.get(1) is YEAR, get(2) is MONTH and get(5) is DAY_OF_MONTH. Both
                // Calendar and DatePickerDialog count months from zero, so month index 2 (March)
                // passes through as 2 and the picker opens on the stored date.
                int year = calendar.get(1);
                Calendar calendar2 = vehicleFormFragment2.insuranceExpiryCalendar;
                Intrinsics.c(calendar2);
                // Each lift builds a new dialog and overwrites the stored reference.
                // insuranceDateListener receives the date the user picks.
                vehicleFormFragment2.insuranceDatePicker = new DatePickerDialog(activity, modelCallback, year, calendar2.get(2), calendar2.get(5));
                Dialog dialog = vehicleFormFragment2.insuranceDatePicker;
                Intrinsics.c(dialog);
                dialog.setTitle(vehicleFormFragment2.s0(R.string.tv_insurance_expiry));
                Dialog dialog2 = vehicleFormFragment2.insuranceDatePicker;
                Intrinsics.c(dialog2);
                dialog2.show();
                return true;
            case 2:
                VehicleFormFragment vehicleFormFragment3 = (VehicleFormFragment) this.owner;
                int defaultIndex3 = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment3, "this$0");
                // The trim request goes out only on a lift, and only while slot 3 of
                // dropdownLoaded is false. The progress indicator is shown before the request is
                // sent.
                if (!vehicleFormFragment3.dropdownLoaded[3] && motionEvent.getAction() == 1) {
                    BaseActivity.showProgress(vehicleFormFragment3.requireBaseActivity(), null, 3);
                    EcoRepository ecoRepository = vehicleFormFragment3.apiService;
                    if (ecoRepository == null) {
                        Intrinsics.l("apiService");
                        throw null;
                    }
                    String vehicleType = vehicleFormFragment3.vehicle_type;
                    if (vehicleType == null) {
                        Intrinsics.l("vehicle_type");
                        throw null;
                    }
                    InspectionFormBinding inspectionFormBinding2 = vehicleFormFragment3.binding;
                    if (inspectionFormBinding2 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    // Each selection is read straight from its spinner. A null selection (nothing
                    // chosen) becomes "", so fetchTrims always gets four non-null strings.
                    String selectedTrim = (String) inspectionFormBinding2.trimSpinner.getSpinner().getSelectedItem();
                    if (selectedTrim == null) {
                        selectedTrim = "";
                    }
                    InspectionFormBinding inspectionFormBinding3 = vehicleFormFragment3.binding;
                    if (inspectionFormBinding3 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    String selectedDrive = (String) inspectionFormBinding3.driveSpinner.getSpinner().getSelectedItem();
                    if (selectedDrive == null) {
                        selectedDrive = "";
                    }
                    InspectionFormBinding inspectionFormBinding4 = vehicleFormFragment3.binding;
                    if (inspectionFormBinding4 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    String selectedCondition = (String) inspectionFormBinding4.conditionSpinner.getSpinner().getSelectedItem();
                    // The arguments go in this order: vehicle type, trim, drive, condition.
                    // TrimListCallback receives the fragment so it can handle the reply.
                    ecoRepository.fetchTrims(vehicleType, selectedTrim, selectedDrive, selectedCondition != null ? selectedCondition : "", new TrimListCallback(vehicleFormFragment3));
                }
                return false;
            default:
                // This branch belongs to ContaminationTestBriefFragment. It calls
                // selectMatchingSpinnerItem rather than populateSpinner, and like type 0 it runs
                // on every touch event.
                ContaminationTestBriefFragment contaminationTestBriefFragment = (ContaminationTestBriefFragment) this.owner;
                int initialPosition = ContaminationTestBriefFragment.INITIAL_POSITION;
                Intrinsics.f(contaminationTestBriefFragment, "this$0");
                SpinnerFormBinding spinnerFormBinding = contaminationTestBriefFragment.binding;
                if (spinnerFormBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                LabelledSpinner labelledSpinner2 = spinnerFormBinding.spinnerAtpMeter;
                Intrinsics.e(labelledSpinner2, "binding.spinnerAtpMeter");
                StringListAdapter stringListAdapter = contaminationTestBriefFragment.adapterAtpMeter;
                // A null ATP meter adapter reaches throw null, so the spinner is left unchanged.
                if (stringListAdapter == null) {
                    Intrinsics.l("adapter_atp_meter");
                    throw null;
                }
                contaminationTestBriefFragment.selectMatchingSpinnerItem(labelledSpinner2, stringListAdapter, null);
                return false;
        }
    }
}
