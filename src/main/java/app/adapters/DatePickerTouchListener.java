/*
 * Opens a date picker when a date question's field is tapped, starting at the date in the shared
 * calendar. The picker's range is limited by the question's optional max and min dates. The chosen
 * date is handled by an InspectionDateListener that is bound to the same calendar, view holder and
 * question, so a later tap opens at whatever that listener last stored in the calendar.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import in.droom.eco.R;
import in.droom.eco.model.InspectionQuestionContainer;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerTouchListener implements View.OnTouchListener {
    public final InspectionQuestionAdapter owner;
    public final Calendar calendar;
    public final InspectionQuestionContainer item;
    public final InspectionQuestionAdapter.QuestionViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InspectionQuestionAdapter adapter = owner;
        Calendar calendar = this.calendar;
        InspectionQuestionContainer item = this.item;
        InspectionQuestionAdapter.QuestionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The dialog opens only when the finger lifts, so one tap opens one picker and not one per
        // down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Context context = adapter.context;
            Intrinsics.checkNotNull(context);
            InspectionDateListener listener = new InspectionDateListener(calendar, holder, item);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, dayOfMonth);
            // If parseDate returns null, for example when the question has no max date, that bound
            // is skipped and the picker stays open-ended on that side.
            Date date = InspectionQuestionAdapter.parseDate(item.getMetaQues().getMax_date());
            if (date != null) datePickerDialog.getDatePicker().setMaxDate(date.getTime());
            Date date2 = InspectionQuestionAdapter.parseDate(item.getMetaQues().getMin_date());

            if (date2 != null) datePickerDialog.getDatePicker().setMinDate(date2.getTime());
            Context context2 = adapter.context;
            Intrinsics.checkNotNull(context2);
            datePickerDialog.setTitle(context2.getString(R.string.tv_select_date));
            datePickerDialog.show();
        }
        // Every touch event is reported as consumed, so the view's own touch handling, such as
        // focusing or opening a keyboard, never runs.
        return true;
    }

    public DatePickerTouchListener(InspectionQuestionAdapter inspectionQuestionAdapter, Calendar calendar, InspectionQuestionContainer inspectionQuestionContainer, InspectionQuestionAdapter.QuestionViewHolder questionViewHolder) {
        this.owner = inspectionQuestionAdapter;
        this.calendar = calendar;
        this.item = inspectionQuestionContainer;
        this.holder = questionViewHolder;
    }
}
