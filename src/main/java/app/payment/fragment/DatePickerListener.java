/*
 * Date-set listener for PaymentMainFragment. It stores the picked year, month and day on the owner
 * and renders them in the owner's date pattern. The isFilterSet flag decides whether the picked
 * date becomes the start or the end of the range. It then asks the owner to fetch payments again.
 */
package app.payment.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final PaymentMainFragment owner;

    public DatePickerListener(final PaymentMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        /*
        view
        year - The year that was set
        monthOfYear - The month that was set (0-11) for compatibility with Calendar
        dayOfMonth - The day of the month that was set
         */
        owner.selectedYear = year;
        owner.selectedMonth = monthOfYear;
        owner.selectedDay = dayOfMonth;
        String mDate;
        // Calendar months run 0-11, so one is added and nothing is zero-padded: month index 2 and
        // day 7 end in "-3-7".
        mDate = owner.selectedYear + "-" + (owner.selectedMonth + 1) + "-" + owner.selectedDay;
        String timeStamp = new StringBuilder().append(mDate).toString();
        SimpleDateFormat sdf = new SimpleDateFormat(owner.dateInputPattern, Locale
                .getDefault());
        String date;
        try {
            // Parsing and reformatting with the owner's pattern re-renders the unpadded string in
            // that pattern's layout. If the pattern cannot parse it, a ParseException is thrown,
            // and then no text field, time bound or fetch is touched.
            date = sdf.format(sdf.parse(timeStamp));
            // When the flag is true the picked day becomes the start of the range at 00:00:00;
            // otherwise it becomes the end of the range at 23:59:56.
            if (owner.isFilterSet) {
                owner.dateFromText.setText(date);
                owner.fromDateTime = date + " 00:00:00";
            } else {
                owner.dateToText.setText(date);
                owner.toDateTime = date + " 23:59:56";
            }
            // Reloads after either bound changes, using the owner's stored from and to strings.
            owner.fetchPayments();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
