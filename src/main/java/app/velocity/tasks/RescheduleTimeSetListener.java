/*
 * Handles the time chosen in a reschedule time picker. It stores the hour and minute on the pickup
 * fragment, normalizes the time to zero-padded HH:mm:ss, and asks for confirmation using the
 * fragment's label and that time.
 */
package app.velocity.tasks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.inspection2.FragmentActionListener;
import app.upload.DialogUtils;

import in.droom.eco.R;
import in.droom.eco.velocity.VehiclePickupFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final VehiclePickupFragment fragment;

   @Override
   public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      VehiclePickupFragment pickupFragment = this.fragment;
      Intrinsics.checkNotNullParameter(pickupFragment, "this$0");
      // Stored before parsing, so the fragment keeps the picked values even if parsing fails
      // below.
      pickupFragment.pickupHour = hourOfDay;
      pickupFragment.pickupMinute = minute;
      // The fields are joined unpadded: with pickupSecond 0, a pick of 9 and 5 gives "9:5:0".
      // Parsing and then formatting turns that into "09:05:00".
      String text = this.fragment.pickupHour + ":" + this.fragment.pickupMinute + ":" + this.fragment.pickupSecond;
      // "HH" is a 24-hour field, so the reformatted time keeps afternoon and evening hours distinct.
      SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
      VehiclePickupFragment dialogOwner = this.fragment;

      Date date;
      try {
         date = format.parse(text);
         Intrinsics.checkNotNull(date);
      } catch (ParseException e) {
         e.printStackTrace();
         // After a parse failure no confirmation dialog is shown.
         return;
      }

      String formattedTime = format.format(date);
      text = dialogOwner.getString(R.string.confirm_reschedule);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.confirm_reschedule)");
      // The localized template takes a single argument: the label and the time joined by a space,
      // e.g. label + " 09:05:00". The same string is passed again as the dialog's extra argument.
      text = String.format(text, Arrays.copyOf(new Object[]{dialogOwner.label + " " + formattedTime}, 1));
      Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
      DialogUtils.showConfirmDialog(dialogOwner.requireContext(), text, (String) null, (String) null, 0, -1, dialogOwner.label + " " + formattedTime, new FragmentActionListener(3, dialogOwner));
   }

   public RescheduleTimeSetListener(VehiclePickupFragment fragment) {
      this.fragment = fragment;
   }
}
