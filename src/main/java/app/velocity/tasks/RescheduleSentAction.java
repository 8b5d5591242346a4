/*
 * A no-argument Kotlin function that shows a message dialog with the reschedule-sent text over the
 * pickup fragment. The dialog is handed a callback dispatcher bound to that fragment.
 */
package app.velocity.tasks;

import android.content.Context;

import app.dispatch.CallbackDispatcher;
import app.upload.DialogUtils;

import in.droom.eco.R;
import in.droom.eco.velocity.VehiclePickupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RescheduleSentAction extends Lambda implements Function0 {
   public final VehiclePickupFragment fragment;

   @Override
   public Object invoke() {
      // requireContext throws IllegalStateException if this is invoked after the fragment has been
      // detached.
      Context context = this.fragment.requireContext();
      String message = this.fragment.getString(R.string.reschedule_sent);
      VehiclePickupFragment pickupFragment = this.fragment;
      DialogUtils.showMessageDialog(context, message, (String) null, 0, new CallbackDispatcher(3, pickupFragment));
      Unit unit = Unit.INSTANCE;
      return unit;
   }

   public RescheduleSentAction(VehiclePickupFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
