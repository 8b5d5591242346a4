/*
 * Handles touches on pickers and spinners of two fragment types, chosen by the type field. Type 0
 * refills a VehicleFormFragment's sprayer spinner. Type 1 opens a month-year picker on lift. Any
 * other type treats owner as an InspectionFacilityBriefFragment and refills its ATP meter spinner.
 * Each branch casts owner, so the type and fragment passed in must match.
 */
package app.inspection2;

import android.view.MotionEvent;
import android.view.View;

import app.adapters.StringListAdapter;
import app.di.BaseFragment;
import app.databinding.InspectionFormBinding;
import app.databinding.PersonalDetailsFormBinding;
import app.otp.MonthYearPickerDialogFragment;
import in.droom.eco.customviews.LabelledSpinner;
import runtime.Intrinsics;

public final /* synthetic */ class PickerTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseFragment owner;

    public /* synthetic */ PickerTouchListener(BaseFragment baseFragment, int i) {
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
                LabelledSpinner labelledSpinner = inspectionFormBinding.spinnerSprayer;
                Intrinsics.e(labelledSpinner, "binding.spinnerSprayer");
                // There is no action check here, so the spinner is refilled on every event of the
                // gesture.
                vehicleFormFragment.populateSpinner(labelledSpinner, vehicleFormFragment.sprayerAdapter, null);
                return false;
            case 1:
                VehicleFormFragment vehicleFormFragment2 = (VehicleFormFragment) this.owner;
                int defaultIndex2 = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment2, "this$0");
                // Action 1 is MotionEvent.ACTION_UP. Each lift builds a new dialog fragment with
                // minYear set to 2000. A DateSetHandler with mode 1 receives the chosen month and
                // year.
                if (motionEvent.getAction() == 1) {
                    MonthYearPickerDialogFragment monthYearPickerDialogFragment = new MonthYearPickerDialogFragment();
                    monthYearPickerDialogFragment.onDateSetListener = new DateSetHandler(vehicleFormFragment2, 1);
                    monthYearPickerDialogFragment.minYear = 2000;
                    monthYearPickerDialogFragment.show(vehicleFormFragment2.q0(), "MonthYearPickerDialog");
                }
                // Returning true for every action consumes the gesture, so the view's own touch
                // handling does not run.
                return true;
            default:
                InspectionFacilityBriefFragment inspectionFacilityBriefFragment = (InspectionFacilityBriefFragment) this.owner;
                int facilityDefaultIndex = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                Intrinsics.f(inspectionFacilityBriefFragment, "this$0");
                PersonalDetailsFormBinding personalDetailsFormBinding = inspectionFacilityBriefFragment.binding;
                if (personalDetailsFormBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                LabelledSpinner labelledSpinner2 = personalDetailsFormBinding.spinnerAtpMeter;
                Intrinsics.e(labelledSpinner2, "binding.spinnerAtpMeter");
                StringListAdapter stringListAdapter = inspectionFacilityBriefFragment.adapter_atp_meter;
                // A null ATP meter adapter reaches throw null, so the spinner is left unchanged.
                if (stringListAdapter != null) {
                    inspectionFacilityBriefFragment.populateSpinner(labelledSpinner2, stringListAdapter, null);
                    return false;
                }
                Intrinsics.l("adapter_atp_meter");
                throw null;
        }
    }
}
