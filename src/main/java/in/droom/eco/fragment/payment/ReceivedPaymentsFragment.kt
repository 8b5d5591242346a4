/*
 * Shows the paid payouts from PaymentMainFragment.paymentReceived through PaymentReceivedAdapter.
 * It reuses the pending screen's fragment_reports_pending layout, so onViewCreated hides that
 * layout's ll_bottom_view and leaves only the list with its adapter.
 */
package `in`.droom.eco.fragment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import app.di.BaseActivity
import app.payment.fragment.PaymentChildFragment
import app.payment.fragment.PaymentMainFragment.Companion.paymentReceived
import `in`.droom.eco.R

class ReceivedPaymentsFragment : PaymentChildFragment() {
    private var reportList: ListView?=null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportList = requireView().findViewById<View>(R.id.all_report_list) as ListView
        // GONE, not INVISIBLE, so the hidden bottom view takes no space in the layout.
        requireView().findViewById<LinearLayout>(R.id.ll_bottom_view).setVisibility(View.GONE)
        val reportsReceived = PaymentReceivedAdapter(requireActivity() as BaseActivity, paymentReceived)
        reportList?.adapter = reportsReceived
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reports_pending, container, false)
    }
}
