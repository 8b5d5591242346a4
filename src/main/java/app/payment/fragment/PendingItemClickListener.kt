/*
 * Toggles selection of a pending-payment row using the tag on the clicked view. Each click adds or
 * removes the order id from the adapter's shared selectedOrderIds and swaps the row background.
 */
package app.payment.fragment

import android.view.View
import `in`.droom.eco.R
import `in`.droom.eco.fragment.payment.PaymentPendingAdapter

class PendingItemClickListener() : View.OnClickListener {
    override fun onClick(v: View?) {

        // The cast throws if the view or its tag is null or of another type.
        val pReportTag = v?.tag as PaymentPendingAdapter.PendingReportTag;
        if (!pReportTag.selected) {
            PaymentPendingAdapter.selectedOrderIds.add(pReportTag.orderId);
            pReportTag.view.setBackgroundResource(R.drawable.inspection_dat_time_check_box_hover);
            pReportTag.selected = true
        } else {
            PaymentPendingAdapter.selectedOrderIds.remove(pReportTag.orderId)
            pReportTag.view.setBackgroundResource(R.drawable.inspection_dat_time_check_box_normal);
            pReportTag.selected = false
        }
    }

}
