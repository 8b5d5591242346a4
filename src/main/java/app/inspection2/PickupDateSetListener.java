/*
 * Stores a picked date on one of two fragments. Mode 0 fills a calendar and shows the date in
 * plateInput; the other branch saves the raw year, month and day, builds a zero-padded date label
 * and then opens the time picker, so date and time are chosen one after the other.
 */
package app.inspection2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import in.droom.eco.velocity.VehiclePickupFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.databinding.InspectionFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date-picker callback for two owners: mode 0 a VehicleFormFragment, any other mode a
 * VehiclePickupFragment.
 */
public final class PickupDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final Fragment owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                VehicleFormFragment f = (VehicleFormFragment) owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; pickupCalendar must
                // be non-null.
                Calendar calendar = f.pickupCalendar;
                Intrinsics.checkNotNull(calendar);
                calendar.set(1, year);
                Calendar calendar2 = f.pickupCalendar;
                Intrinsics.checkNotNull(calendar2);
                calendar2.set(2, month);
                Calendar calendar3 = f.pickupCalendar;
                Intrinsics.checkNotNull(calendar3);
                calendar3.set(5, dayOfMonth);
                // The zero-based picker month plus one, unpadded: 5 March 2024 shows as
                // "2024-3-5".
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                InspectionFormBinding inspectionFormBinding = f.binding;
                if (inspectionFormBinding != null) {
                    inspectionFormBinding.plateInput.setText(date);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                VehiclePickupFragment f = (VehiclePickupFragment) owner;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // The zero-based month is stored as it is, while the label below uses the month
                // plus one.
                f.pickupYear = year;
                f.pickupMonth = month;
                f.pickupDay = dayOfMonth;
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                // Parsing the unpadded text and formatting it again with "yyyy-MM-dd" pads it, so
                // "2024-3-5" becomes "2024-03-05"; the device's default locale is used.
                SimpleDateFormat datetime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date dt = datetime.parse(date);
                    f.label = datetime.format(dt);
                    f.showTimePicker();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public PickupDateSetListener(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
