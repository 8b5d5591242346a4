/*
 * Receives the date picked in a date dialog and writes it into the shared Calendar. It shows the
 * date in the row's edit text when that view exists, and stores the same text as the question's
 * answer.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import in.droom.eco.model.InspectionQuestionContainer;

import java.util.Calendar;

public final class InspectionDateListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final InspectionQuestionAdapter.QuestionViewHolder holder;
    public final InspectionQuestionContainer question;

    public InspectionDateListener(Calendar calendar, InspectionQuestionAdapter.QuestionViewHolder questionViewHolder, InspectionQuestionContainer inspectionQuestionContainer) {
        this.calendar = calendar;
        this.holder = questionViewHolder;
        this.question = inspectionQuestionContainer;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        InspectionQuestionAdapter.QuestionViewHolder questionViewHolder = this.holder;
        InspectionQuestionContainer inspectionQuestionContainer = this.question;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The Calendar belongs to the
        // caller, so whoever holds it sees the change.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // DatePicker months start at 0, hence the +1. Parts are not zero-padded, so month index 0
        // with day 5 gives the year followed by -1-5.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        TextView textView = questionViewHolder.getEditText();
        if (textView != null) {
            textView.setText(date);
        }
        // The answer is saved even when the holder has no edit text.
        inspectionQuestionContainer.getDataQues().setAnswer(date);
    }
}
