/*
 * Writes the date chosen in a picker dialog into a text field as year-month-day.
 */
package app.inspection.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import wh.Intrinsics;

public final class DateFieldListener implements DatePickerDialog.OnDateSetListener {
    public final TextInputEditText editText;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        TextView textView = this.editText;
        Intrinsics.f(textView, "$this_apply");
        // DatePicker months are zero-based, hence the +1, and no part is zero-padded, so month
        // index 2 and day 5 produce "Y-3-5".
        textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
    }

    public DateFieldListener(TextInputEditText textInputEditText) {
        this.editText = textInputEditText;
    }
}
