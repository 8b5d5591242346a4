/*
 * Shows the pending payouts from PaymentMainFragment.paymentPending in a list and offers a
 * request-payment button. onCreateView inflates fragment_reports_pending. onViewCreated then finds
 * the list and button, replaces the shared selection list, and attaches a PaymentPendingAdapter.
 * Finally it wires the button to a BriefClickListener built with code 2 and this fragment.
 */
package `in`.droom.eco.fragment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import app.adapters.BriefClickListener
import app.di.BaseActivity
import app.eco.network.EcoRepository
import app.payment.fragment.HiltDialogFragment
import app.payment.fragment.PaymentChildFragment
import app.payment.fragment.PaymentMainFragment.Companion.paymentPending
import `in`.droom.eco.R

class PendingReportsFragment : HiltDialogFragment() {
    companion object {
        val DEFAULT_INDEX = 0
    }

    lateinit var reportPresenter: EcoRepository
    var reportTitle: String? = null
    lateinit var reportListview: ListView
    var nextButton: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportListview = requireView().findViewById<View>(R.id.all_report_list) as ListView
        nextButton = requireView().findViewById<View>(R.id.btn_next) as Button
        // The shared list is replaced before the adapter is built, so entries left from an earlier
        // showing of this screen do not carry over.
        PaymentPendingAdapter.selectedOrderIds = ArrayList<String>()
        val pendingReports = PaymentPendingAdapter(requireActivity() as BaseActivity, paymentPending)
        reportListview.adapter = pendingReports
        nextButton!!.text = getString(R.string.request_payment)
        nextButton!!.setOnClickListener(BriefClickListener(2, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reports_pending, container, false)
    }
}
