/*
 * Turns a DatePickerDialog result into state and text on the owning fragment. Mode 0 and the
 * settings branch write year, month and day into a Calendar held by the owner and show the date as
 * "year-month-day"; mode 1 keeps no calendar and shows only a month and year. The listener holds
 * nothing beyond the mode and owner fixed at construction.
 */
package app.inspection2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.databinding.InspectionFormBinding;
import app.di.BaseFragment;
import app.fragments.SettingsFragment;
import app.upload.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date-picker callback shared by VehicleFormFragment and SettingsFragment; mode picks which
 * owner and which field receive the picked date, so the owner's runtime type must match the mode
 * or the cast fails.
 */
public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BaseFragment owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                VehicleFormFragment f = (VehicleFormFragment) owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Mode 0 fills dateCalendar using Calendar fields 1, 2 and 5 (YEAR, MONTH,
                // DAY_OF_MONTH); a null dateCalendar makes checkNotNull throw before anything
                // changes.
                Calendar calendar = f.dateCalendar;
                Intrinsics.checkNotNull(calendar);
                calendar.set(1, year);
                Calendar calendar2 = f.dateCalendar;
                Intrinsics.checkNotNull(calendar2);
                calendar2.set(2, month);
                Calendar calendar3 = f.dateCalendar;
                Intrinsics.checkNotNull(calendar3);
                calendar3.set(5, dayOfMonth);
                // The picker month is zero-based, so 1 is added before the text goes into
                // odometerInput, e.g. "2024-3-5" for 5 March 2024, with no zero padding.
                String expectedCloseDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                InspectionFormBinding inspectionFormBinding = f.binding;
                if (inspectionFormBinding != null) {
                    inspectionFormBinding.odometerInput.setText(expectedCloseDate);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                VehicleFormFragment f = (VehicleFormFragment) owner;
                int uniqueCode = VehicleFormFragment.DEFAULT_CODE;
                // Mode 1 joins the year and the raw month value, e.g. year 2024 and month 5 give
                // "2024-5".
                String expectedCloseDate = year + "-" + month;
                InspectionFormBinding inspectionFormBinding = f.binding;
                String mfgDate;
                if (inspectionFormBinding != null) {
                    TextView textView = inspectionFormBinding.vinInput;
                    int sdkLevel = AppUtils.sdkVersion;
                    // The text is parsed with the "yyyy-MM" pattern and formatted again as "MMM
                    // yyyy" in the US locale, so "2024-5" is shown in vinInput as "May 2024"; the
                    // day is ignored.
                    SimpleDateFormat expected = new SimpleDateFormat("MMM yyyy", Locale.US);
                    SimpleDateFormat current = new SimpleDateFormat("yyyy-MM", Locale.US);
                    Date date = null;
                    try {
                        date = current.parse(expectedCloseDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mfgDate = expected.format(date);
                    textView.setText(mfgDate);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                int uniqueCode = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The settings branch reaches the end calendar and its text view through getters,
                // writing the same three Calendar fields and showing the same unpadded
                // "year-month-day" text as mode 0.
                settingsFragment.getEndCalendar().set(1, year);
                settingsFragment.getEndCalendar().set(2, month);
                settingsFragment.getEndCalendar().set(5, dayOfMonth);
                String expectedCloseDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                settingsFragment.getTxtViewForEndDate().setText(expectedCloseDate);
                return;
            }
        }
    }

    public DateSetHandler(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.owner = baseFragment;
    }
}
