/*
 * On click, posts the order and a force-refresh flag as a fragment result under
 * "order_data_upload" on the parent fragment manager. It then pops the upload fragment off the
 * navigation back stack.
 */
package app.velocity.tasks;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import in.droom.eco.model.OrderUploadEntity;
import in.droom.eco.velocity.UploadObservationDataFragment;

import kotlin.Pair;

public final class OrderUploadClickListener implements View.OnClickListener {
   public final UploadObservationDataFragment fragment;
   public final boolean forceRefresh;
   public final OrderUploadEntity order;

   @Override
   public void onClick(View view) {
      UploadObservationDataFragment uploadFragment = this.fragment;
      boolean refresh = this.forceRefresh;
      OrderUploadEntity uploadOrder = this.order;
      // The result is set before popping, so a listener for this key on the parent manager gets a
      // bundle holding "force_refresh" and "order".
      uploadFragment.getParentFragmentManager().setFragmentResult("order_data_upload", BundleKt.bundleOf(new Pair[]{new Pair("force_refresh", Boolean.valueOf(refresh)), new Pair("order", uploadOrder)}));
      NavHostFragment.findNavController(uploadFragment).popBackStack();
   }

   public OrderUploadClickListener(UploadObservationDataFragment fragment, boolean forceRefresh, OrderUploadEntity order) {
      this.fragment = fragment;
      this.forceRefresh = forceRefresh;
      this.order = order;
   }
}
