/*
 * Negative-button handler for the month-year picker that cancels the fragment's dialog.
 * requireDialog throws IllegalStateException if the fragment has no dialog.
 */
package app.otp;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final MonthYearPickerDialogFragment fragment;

    public CancelClickListener(MonthYearPickerDialogFragment monthYearPickerDialogFragment) {
        this.fragment = monthYearPickerDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.requireDialog().cancel();
    }
}
