/*
 * Records a date chosen in a picker for a documents form, storing it in three places: the
 * fragment's calendar, a label in the form binding and the fragment's answers map.
 */
package app.inspection.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.InspectionFormBaseBinding;

import wh.Intrinsics;

public final class FormDateListener implements DatePickerDialog.OnDateSetListener {
    public final InspectionDocumentsFragment fragment;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        InspectionDocumentsFragment dateFormFragment = this.fragment;
        Intrinsics.f(dateFormFragment, "this$0");
        // Calendar field numbers 1, 2 and 5 are the standard YEAR, MONTH and DAY_OF_MONTH, and
        // MONTH is set zero-based as the picker delivers it.
        dateFormFragment.calendar.set(1, year);
        dateFormFragment.calendar.set(2, month);
        dateFormFragment.calendar.set(5, dayOfMonth);
        StringBuilder builder = new StringBuilder();
        builder.append(year);
        builder.append('-');
        // The displayed text uses a one-based month with no padding, e.g. Y-3-5 for month index 2
        // and day 5.
        builder.append(month + 1);
        builder.append('-');
        builder.append(dayOfMonth);
        String date = builder.toString();
        ((InspectionFormBaseBinding) dateFormFragment.getBinding()).label3.setText(date);
        // The answers map holds the same text as the label, under the key "cng_date".
        dateFormFragment.answers.put("cng_date", date);
    }

    public FormDateListener(InspectionDocumentsFragment dateFormFragment) {
        this.fragment = dateFormFragment;
    }
}
