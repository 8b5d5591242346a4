/*
 * Handles touches on spinners and a date field of two fragment types, chosen by the type field.
 * Type 0 refills a VehicleFormFragment's transmission spinner. Type 1 opens a registration date
 * picker on lift; it starts at the stored registration date and is capped at the moment of the
 * tap. Any other type treats owner as an InspectionFacilityBriefFragment and refills its
 * touchpoints spinner. Each branch casts owner, so the type and fragment passed in must match.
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
import app.databinding.PersonalDetailsFormBinding;
import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import runtime.Intrinsics;

import java.util.Calendar;

public final /* synthetic */ class SpinnerTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseFragment owner;

    public /* synthetic */ SpinnerTouchListener(BaseFragment baseFragment, int i) {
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
                LabelledSpinner labelledSpinner = inspectionFormBinding.spinnerTransmission;
                Intrinsics.e(labelledSpinner, "binding.spinnerTransmission");
                StringListAdapter stringListAdapter = vehicleFormFragment.adapter_transmissionType;
                if (stringListAdapter != null) {
                    // This branch has no action check, so the spinner is refilled on every event
                    // of the gesture.
                    vehicleFormFragment.populateSpinner(labelledSpinner, stringListAdapter, null);
                    return false;
                }
                // A null transmission adapter reaches throw null, so the spinner is left
                // unchanged.
                Intrinsics.l("adapter_transmissionType");
                throw null;
            case 1:
                VehicleFormFragment vehicleFormFragment2 = (VehicleFormFragment) this.owner;
                int defaultIndex2 = VehicleFormFragment.DEFAULT_INDEX;
                Intrinsics.f(vehicleFormFragment2, "this$0");
                // Action 1 is MotionEvent.ACTION_UP. Other actions also return true, so the whole
                // gesture is consumed and the field's own touch handling never runs.
                if (motionEvent.getAction() != 1) {
                    return true;
                }
                BaseActivity activity = vehicleFormFragment2.requireBaseActivity();
                PickupDateSetListener trimCallback = vehicleFormFragment2.registrationDateListener;
                Calendar calendar = vehicleFormFragment2.registrationDateCalendar;
                Intrinsics.c(calendar);
                // Calendar.get(1) is YEAR, get(2) is MONTH and get(5) is DAY_OF_MONTH. Months
                // count from zero in both Calendar and DatePickerDialog, so month index 2 (March)
                // passes through as 2.
                int year = calendar.get(1);
                Calendar calendar2 = vehicleFormFragment2.registrationDateCalendar;
                Intrinsics.c(calendar2);
                // Each lift creates a new dialog and overwrites the stored reference.
                // registrationDateListener receives the date the user picks.
                vehicleFormFragment2.registrationDatePicker = new DatePickerDialog(activity, trimCallback, year, calendar2.get(2), calendar2.get(5));
                DatePickerDialog datePickerDialog = vehicleFormFragment2.registrationDatePicker;
                Intrinsics.c(datePickerDialog);
                datePickerDialog.setTitle(vehicleFormFragment2.s0(R.string.tv_registration_date));
                Calendar instance = Calendar.getInstance();
                DatePickerDialog datePickerDialog2 = vehicleFormFragment2.registrationDatePicker;
                Intrinsics.c(datePickerDialog2);
                // The cap is the time of this tap, so days after today cannot be selected.
                datePickerDialog2.getDatePicker().setMaxDate(instance.getTimeInMillis());
                Dialog dialog = vehicleFormFragment2.registrationDatePicker;
                Intrinsics.c(dialog);
                dialog.show();
                return true;
            default:
                // This branch fills the touchpoints spinner from adapter_sprayer_type, and it runs
                // on every touch event.
                InspectionFacilityBriefFragment inspectionFacilityBriefFragment = (InspectionFacilityBriefFragment) this.owner;
                int facilityDefaultIndex = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                Intrinsics.f(inspectionFacilityBriefFragment, "this$0");
                PersonalDetailsFormBinding personalDetailsFormBinding = inspectionFacilityBriefFragment.binding;
                if (personalDetailsFormBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                LabelledSpinner labelledSpinner2 = personalDetailsFormBinding.spinnerTouchpoints;
                Intrinsics.e(labelledSpinner2, "binding.spinnerTouchpoints");
                StringListAdapter stringListAdapter2 = inspectionFacilityBriefFragment.adapter_sprayer_type;
                // A null adapter reaches throw null instead of filling the spinner.
                if (stringListAdapter2 != null) {
                    inspectionFacilityBriefFragment.populateSpinner(labelledSpinner2, stringListAdapter2, null);
                    return false;
                }
                Intrinsics.l("adapter_sprayer_type");
                throw null;
        }
    }
}
