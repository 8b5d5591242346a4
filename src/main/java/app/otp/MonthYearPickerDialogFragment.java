/*
 * Dialog that lets the user pick a month and a year from two number pickers. It starts on the
 * current month and year and allows only years from minYear through the current year. OK hands the
 * values to onDateSetListener through DateSetClickListener, and Cancel cancels the dialog.
 */
package app.otp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.droom.eco.R;

import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {
    public DatePickerDialog.OnDateSetListener onDateSetListener;
    /**
     * Lowest selectable year; it stays 0 unless set before the dialog is created.
     */
    public int minYear;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Calendar instance = Calendar.getInstance();
        View inflate = layoutInflater.inflate(R.layout.month_year_picker_dialog, (ViewGroup) null);
        NumberPicker monthPicker = (NumberPicker) inflate.findViewById(R.id.picker_month);
        NumberPicker yearPicker = (NumberPicker) inflate.findViewById(R.id.picker_year);
        // Calendar field 1 is YEAR and field 2 is MONTH. MONTH's zero-based value is shifted into
        // the 1 to 12 range, so January, stored as 0, shows as 1.
        int year = instance.get(1);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(instance.get(2) + 1);
        yearPicker.setMinValue(this.minYear);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        builder.setView(inflate);
        DateSetClickListener dateSetClickListener = new DateSetClickListener(this, monthPicker, yearPicker);
        builder.setPositiveButton(R.string.ok, dateSetClickListener);
        CancelClickListener cancelClickListener = new CancelClickListener(this);
        builder.setNegativeButton(R.string.cancel, cancelClickListener);
        return builder.create();
    }
}
