/*
 * A no-argument Kotlin function that, when invoked, opens the OTP dialog of the given upload
 * fragment through its static helper and returns Unit.
 */
package app.velocity.tasks;

import in.droom.eco.velocity.UploadObservationDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadObservationDataAction extends Lambda implements Function0 {
   public final UploadObservationDataFragment fragment;

   @Override
   public Object invoke() {
      UploadObservationDataFragment.showOtpDialog(this.fragment);
      Unit unit = Unit.INSTANCE;
      return unit;
   }

   public ReloadObservationDataAction(UploadObservationDataFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
