/*
 * Handles a date picked in a DatePickerDialog for a VehicleFormFragment by writing the picked
 * year, month and day into the fragment's endCalendar and showing the same date as text in the
 * form's dateText field.
 */
package app.inspection2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.databinding.InspectionFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateListener implements DatePickerDialog.OnDateSetListener {
    public final VehicleFormFragment owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        VehicleFormFragment f = owner;
        int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; endCalendar must already
        // exist, or checkNotNull throws before anything changes.
        Calendar calendar = f.endCalendar;
        Intrinsics.checkNotNull(calendar);
        calendar.set(1, year);
        Calendar calendar2 = f.endCalendar;
        Intrinsics.checkNotNull(calendar2);
        calendar2.set(2, month);
        Calendar calendar3 = f.endCalendar;
        Intrinsics.checkNotNull(calendar3);
        calendar3.set(5, dayOfMonth);
        // The picker's month is zero-based, hence the +1, and nothing is zero-padded, so 5 March
        // 2024 arrives as month 2 and shows as "2024-3-5".
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        InspectionFormBinding binding = f.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.dateText.setText(date);
        }
    }

    public CalendarDateListener(VehicleFormFragment owner) {
        this.owner = owner;
    }
}
