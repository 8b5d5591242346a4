/*
 * Receives the chosen time after a date has been picked. When the date is not later than the
 * stored one, a time not after the stored hour and minute is refused with an alert. Otherwise the
 * time is stored, normalised to "HH:mm:ss" with the stored seconds, and a reschedule confirmation
 * is shown for the combined date and time.
 */
package app.inspection;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import actions.InspectionItemAction;
import dialog.ConfirmationDialogHelper;
import app.upload.DialogUtils;

public final class InspectionTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Context context;
    public final InspectionRequestOrderEntity item;
    public final InspectionDetail owner;

    public InspectionTimeSetListener(InspectionDetail inspectionDetail, Context context, InspectionRequestOrderEntity inspectionRequestOrderEntity) {
        this.owner = inspectionDetail;
        this.context = context;
        this.item = inspectionRequestOrderEntity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        InspectionDetail owner = this.owner;
        Context context = this.context;
        InspectionRequestOrderEntity item = this.item;
        if (!owner.isFutureDate) {
            int currentHour = owner.selectedHour;
            // On the current day a time that is not later than the stored one is rejected.
            if (hourOfDay < currentHour || hourOfDay == currentHour && minute <= owner.selectedMinute) {
                ConfirmationDialogHelper dialogHelper = ConfirmationDialogHelper.INSTANCE;
                String message = context.getString(R.string.past_time_error);
                String buttonText = context.getString(R.string.ok);
                // The alert uses the owner's dialog context, and its action receives the same
                // owner, context and item.
                dialogHelper.showAlert(message, buttonText, owner.dialogContext, new PastTimeErrorAction(owner, context, item));
                return;
            }
        }
        owner.selectedHour = hourOfDay;
        owner.selectedMinute = minute;
        // Parts are unpadded here: 9, 5 and 0 give "9:5:0", which the parse and format below turn
        // into "09:05:00".
        String time = hourOfDay + ":" + minute + ":" + owner.selectedSecond;
        DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            String formattedTime = format.format(format.parse(time));
            String template = context.getString(R.string.confirm_reschedule);
            // The template gets one argument, the date and formatted time joined by a space, and
            // the same text is passed to the dialog.
            String message = String.format(template, Arrays.copyOf(new Object[]{owner.selectedDate + " " + formattedTime}, 1));
            DialogUtils.showConfirmationDialog(context, message, null, null, 0, -1, owner.selectedDate + " " + formattedTime, new InspectionItemAction(owner, item, 1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
