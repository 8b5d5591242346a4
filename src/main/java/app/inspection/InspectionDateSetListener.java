/*
 * Receives the chosen date and decides whether it lies after the previously stored one. It then
 * stores the new year, month and day on the owner, along with a normalised "yyyy-MM-dd" string,
 * and opens the time picker for the same item. InspectionTimeSetListener relies on the
 * isFutureDate flag set here.
 */
package app.inspection;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import in.droom.eco.model.InspectionRequestOrderEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class InspectionDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Context context;
    public final InspectionRequestOrderEntity item;
    public final InspectionDetail owner;

    public InspectionDateSetListener(InspectionDetail inspectionDetail, Context context, InspectionRequestOrderEntity inspectionRequestOrderEntity) {
        this.owner = inspectionDetail;
        this.context = context;
        this.item = inspectionRequestOrderEntity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        InspectionDetail owner = this.owner;
        Context context = this.context;
        InspectionRequestOrderEntity item = this.item;
        // Compares year, then month, then day of month with the previously stored date, before
        // that date is overwritten.
        owner.isFutureDate = year != owner.selectedYear ? year > owner.selectedYear
                : month != owner.selectedMonth ? month > owner.selectedMonth
                : dayOfMonth > owner.selectedDay;
        owner.selectedYear = year;
        owner.selectedMonth = month;
        owner.selectedDay = dayOfMonth;
        // DatePicker months count from zero, hence the + 1. The parse and reformat below pad a
        // month 3 and day 7 to "03" and "07".
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            owner.selectedDate = format.format(format.parse(date));
            owner.showTimePicker(context, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
