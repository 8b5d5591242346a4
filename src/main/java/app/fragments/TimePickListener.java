/*
 * Applies a time picked in a TimePickerDialog to the settings fragment's end calendar and shows
 * that time as HH:mm:ss in the end-time text view.
 */
package app.fragments;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickListener implements TimePickerDialog.OnTimeSetListener {
    public final SettingsFragment fragment;

    public TimePickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int defaultValue = SettingsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the date and seconds keep their
        // old values; picking 14:05 on a calendar at 30 seconds shows 14:05:30.
        this.fragment.getEndCalendar().set(11, hourOfDay);
        this.fragment.getEndCalendar().set(12, minute);
        // SimpleDateFormat without a locale formats with the device's default locale.
        String format = new SimpleDateFormat("HH:mm:ss").format(this.fragment.getEndCalendar().getTime());
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.getTxtViewForEndTime().setText(format);
    }
}
