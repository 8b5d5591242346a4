/*
 * Opens a date picker when a date text field is tapped, bounded by the parameter's optional
 * minimum and maximum dates. Those limits are strings parsed with the component's input format, or
 * dd-MM-yyyy when none is given. The chosen date is written back to the field by a
 * DateFieldListener. Unparseable limits raise a ParseException out of onTouch.
 */
package app.inspection.ui;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import in.droom.eco.inspection.ParameterComponents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import wh.Intrinsics;

public final class DatePickerTouchListener implements View.OnTouchListener {
    public final TextInputEditText editText;
    public final ParameterComponents model;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            TextInputEditText textInputEditText = this.editText;
            ParameterComponents parameterComponents = this.model;
            Intrinsics.f(textInputEditText, "$this_apply");
            Intrinsics.f(parameterComponents, "$model");
            // Only ACTION_UP opens it, so one tap opens one dialog rather than one per touch event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // The calendar starts at the current date for the dialog's initial selection and
                // is then reused to turn each limit into milliseconds, so it is overwritten by the
                // maximum and then the minimum.
                Calendar instance = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(textInputEditText.getContext(), new DateFieldListener(textInputEditText), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                String input_format = parameterComponents.getComponent_options().getInput_format();
                if (input_format == null) {
                    // Without a given input format, day-month-year (dd-MM-yyyy) is used.
                    input_format = "dd-MM-yyyy";
                }
                Date date = null;
                // A null or empty maximum leaves the picker unbounded above, and a string that
                // does not fit input_format throws instead of being skipped.
                if (parameterComponents.getComponent_options().getMax_date() != null) {
                    String max_date = parameterComponents.getComponent_options().getMax_date();
                    Intrinsics.f(max_date, "strDate");
                    Date maxDate;
                    if (TextUtils.isEmpty(max_date)) {
                        maxDate = null;
                    } else {
                        maxDate = new SimpleDateFormat(input_format).parse(max_date);
                    }
                    if (maxDate != null) {
                        instance.setTime(maxDate);
                        datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                    }
                }
                // The minimum follows the same rules as the maximum: no limit on null or empty, an
                // exception on a string that does not match the format.
                if (parameterComponents.getComponent_options().getMin_date() != null) {
                    String min_date = parameterComponents.getComponent_options().getMin_date();
                    Intrinsics.f(min_date, "strDate");
                    if (!TextUtils.isEmpty(min_date)) {
                        date = new SimpleDateFormat(input_format).parse(min_date);
                    }
                    if (date != null) {
                        instance.setTime(date);
                        datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                    }
                }
                datePickerDialog.show();
            }
            // Returning true consumes every touch event, including those that are not ACTION_UP,
            // so the field does not get the view's default touch handling.
            return true;
        } catch (ParseException e) {
            // The ParseException leaves onTouch unchanged even though the method cannot declare
            // it.
            throw sneakyThrow(e);
        }
    }

    public DatePickerTouchListener(TextInputEditText textInputEditText, ParameterComponents parameterComponents) {
        this.editText = textInputEditText;
        this.model = parameterComponents;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
