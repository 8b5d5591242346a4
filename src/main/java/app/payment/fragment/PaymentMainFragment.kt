/*
 * Shows received and pending payments for a date range in two tabs. initViews binds the views,
 * sets the last 30 days as the default range and calls fetchPayments. fetchPayments sends that
 * range with the stored login token. On status "1" it refills the two companion lists, and
 * setupViewPager then builds the pager and the counted tab headers. The lists live in the
 * companion object, so every instance shares them. onRefresh reruns the whole sequence.
 */
package app.payment.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.adapters.ClickDispatcher2
import app.eco.network.EcoRepository
import app.listeners.ClickDispatcher
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.fragment.payment.PendingReportsFragment
import `in`.droom.eco.fragment.payment.ReceivedPaymentsFragment
import `in`.droom.eco.model.PaymentCommonEntity
import `in`.droom.eco.model.PaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.google.android.material.tabs.TabLayout

class PaymentMainFragment() : PaymentBaseFragment() {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var parentLayout: ViewGroup? = null
    @JvmField var dateFromText: TextView? = null
    @JvmField var dateToText: TextView? = null
    @JvmField var selectedDay: Int = 0
    @JvmField var selectedMonth: Int = 0
    @JvmField var selectedYear: Int = 0
    @JvmField var isFilterSet: Boolean = false

    /**
     * Query bounds in yyyy-MM-dd HH:mm:ss form, built by initViews; fetchPayments dereferences
     * both with !!, so they must be set before it runs.
     */
    @JvmField var fromDateTime: String? = null
    @JvmField var toDateTime: String? = null
    /**
     * Item counts per tab in tab order, rebuilt by setupViewPager from the two shared lists.
     */
    var tabCounts: ArrayList<Int>? = null

    /**
     * Must be assigned before the view is created, since initViews calls fetchPayments at once and
     * lateinit throws if unset.
     */
    internal lateinit var apiService: EcoRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun fetchPayments() {
        // Both callbacks hide the progress, so it ends on every outcome of the request.
        getBaseActivity().showProgress()
        apiService.api.getPaymentDetails(AppUtils.getTechID(), fromDateTime!!, toDateTime!!,
                AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String)
                .enqueue(object : Callback<PaymentResponse> {
                    // Retrofit also calls this for non-2xx replies; a null body then makes !!
                    // throw, and the catch passes the error to handleError.
                    override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
                        getBaseActivity().hideProgress()
                        try {
                            // The status check ignores case; any other status shows the server
                            // message and update flag and leaves the lists as they are.
                            if (response.body()!!.statusCode.equals("1", true)) {
                                // Clearing before adding makes a repeat fetch replace the rows
                                // instead of appending to them.
                                paymentReceived.clear()
                                paymentReceived.addAll(response.body()!!.result.paymentReceived)
                                paymentPending.clear()
                                paymentPending.addAll(response.body()!!.result.paymentPending)
                                setupViewPager(this@PaymentMainFragment)
                            } else {
                                AppUtils.showMessage(getBaseActivity(), response.body()!!.message, response.body()!!.isIs_update_required, true)
                            }
                        } catch (e: Exception) {
                            getBaseActivity().handleError(e)
                        }

                    }

                    override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                        getBaseActivity().hideProgress()
                        getBaseActivity().handleError(t)
                    }
                })
    }

    /**
     * Also run by onRefresh, so a refresh resets the range to the default and clears the lists
     * before fetching again.
     */
    fun initViews() {
        parentLayout = view!!.findViewById(R.id.parent_layout)
        dateFromText = view!!.findViewById<View>(R.id.tv_date_from) as TextView
        dateToText = view!!.findViewById<View>(R.id.tv_date_to) as TextView
        dateToText!!.setOnClickListener(ClickDispatcher(2, this))
        dateFromText!!.setOnClickListener(ClickDispatcher2(2, this))
        viewPager = view!!.findViewById<View>(R.id.viewpager) as ViewPager
        tabLayout = view!!.findViewById<View>(R.id.tabs) as TabLayout
        tabCounts = ArrayList<Int>()

        // Emptied before the request so an earlier result is not kept if this fetch fails.
        paymentReceived.clear()
        paymentPending.clear()


        val mDateInputFormat = SimpleDateFormat(dateInputPattern, Locale.getDefault())
        try {
            // Default range: the last 30 days up to today
            val cal = Calendar.getInstance()
            var today = mDateInputFormat.format(cal.getTime())

            // Moves back 30 days; a run on the 31st of a month gives a start on the 1st of that
            // month.
            cal.add(Calendar.DATE, -30);
            var fromDate = mDateInputFormat.format(cal.getTime())
            dateFromText!!.text = fromDate
            // The range starts at midnight and ends at 23:59:56, covering whole days except
            // today's last few seconds.
            fromDateTime = "$fromDate 00:00:00"
            dateToText!!.text = today
            toDateTime = "$today 23:59:56"
            fetchPayments()

        } catch (e: Exception) {
            // A failure here is only logged, and no fetch happens.
            e.printStackTrace()
        }
    }

    /**
     * Tab count for the header loop in setupViewPager; it must match the two fragments and the two
     * entries in titleIds and colors.
     */
    val tabCount = 2

    /**
     * getPageTitle returns null and the adapter never reads titles, so the tab labels come only
     * from the custom views set in setupViewPager.
     */
    class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        val mFragmentList = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        override fun getCount() = mFragmentList.size

        override fun getPageTitle(position: Int): CharSequence? {
            return null
        }

        override fun getItem(position: Int): Fragment = mFragmentList[position]

    }

    companion object {
        val paymentReceived: java.util.ArrayList<PaymentCommonEntity> = ArrayList()
        val paymentPending: java.util.ArrayList<PaymentCommonEntity> = ArrayList()

        /**
         * Each call builds a new adapter and links the tab layout to it. It then replaces each tab
         * with an inflated header showing its count and title. setupWithViewPager must come first,
         * because it creates the tabs that getTabAt returns.
         */
        fun setupViewPager(e1: PaymentMainFragment) {
            val viewPager = e1.viewPager!!
            val adapter = TabPagerAdapter(e1.childFragmentManager)
            adapter.mFragmentList.add(ReceivedPaymentsFragment())
            adapter.titles.add("ONE")
            adapter.mFragmentList.add(PendingReportsFragment())
            adapter.titles.add("TWO")
            viewPager.adapter = adapter
            val tabLayout = e1.tabLayout!!
            tabLayout.setupWithViewPager(e1.viewPager)
            e1.tabCounts!!.clear()
            // Index 0 is received and 1 is pending, matching the fragment order and the titleIds
            // and colors arrays.
            e1.tabCounts!!.add(paymentReceived.size)
            e1.tabCounts!!.add(paymentPending.size)
            val titleIds = intArrayOf(R.string.payment_received, R.string.payment_pending)
            val colors = intArrayOf(e1.resources.getColor(R.color.all_report_txt), e1.resources.getColor(R.color.history_report))
            for (i in 0 until e1.tabCount) {
                // parentLayout only supplies layout params; attachToRoot false leaves the view
                // detached until setCustomView.
                val view = LayoutInflater.from(e1.getBaseActivity()).inflate(R.layout.layout_payment_tab_bar, e1.parentLayout, false)
                val countView = view.findViewById<TextView>(R.id.count_text)
                countView.text = "" + e1.tabCounts!![i]
                countView.setTextColor(colors[i])
                val textView = view.findViewById<TextView>(R.id.tab_title)
                textView.setText(titleIds[i])
                tabLayout.getTabAt(i)!!.setCustomView(view)
            }

            e1.viewPager!!.setCurrentItem(0, true)

        }
    }

    private val dateSetListener = DatePickerListener(this)
    @JvmField val dateInputPattern = "yyyy-MM-dd"
    /**
     * Presets the picker to today's date; the chosen date goes to dateSetListener.
     */
    fun showDatePicker() {
        val calendar = (Calendar.getInstance())
        selectedDay = calendar.get(Calendar.DATE)
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedYear = calendar.get(Calendar.YEAR)
        DatePickerDialog(getBaseActivity(), dateSetListener, selectedYear, selectedMonth, selectedDay).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_main, container, false)
    }

    override fun getTitle(): String = getString(R.string.payments_small)

    override fun onRefresh() {
        initViews()
    }

    override fun isHomeEnabled() = true

}
