/*
 * Positive-button handler for the month-year picker that reports the chosen year and month to the
 * fragment's onDateSetListener, if one is set.
 */
package app.otp;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class DateSetClickListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialogFragment fragment;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    public DateSetClickListener(MonthYearPickerDialogFragment monthYearPickerDialogFragment, NumberPicker monthPicker, NumberPicker yearPicker) {
        this.fragment = monthYearPickerDialogFragment;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The listener is read at click time, so one set after the dialog was built still receives
        // the values; a null listener skips the call.
        if (this.fragment.onDateSetListener != null) {
            // Passes a null DatePicker and day 0. The month comes from the 1 to 12 picker, so it
            // is one-based; for example, March arrives as 3.
            this.fragment.onDateSetListener.onDateSet(null, this.yearPicker.getValue(), this.monthPicker.getValue(), 0);
        }
    }
}
