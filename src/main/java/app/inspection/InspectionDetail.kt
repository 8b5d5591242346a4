/*
 * Adapter for the inspection order list. setOrders replaces the list and rebinds every row. Each
 * row is bound through data binding variables, and this adapter is passed in so the layout can
 * call its methods. The shared trip fields are pushed into the rows only at bind time, so after
 * changing them a caller must rebind. Rescheduling keeps state here: showTimePicker seeds the
 * picker fields, and the listener classes fill them in.
 */
package app.inspection

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.order.InspectionRequestsMainFragment
import java.util.Calendar

/**
 * The order cards of InspectionRequestsMainFragment: each row is an inspection_order_item
 * (InspectionRequestItemBinding) bound to its order, with this adapter as the `detail` that the
 * row's buttons call back (call, accept, cancel, navigate, start, reschedule, report...). It also
 * holds the reschedule picker's state, which InspectionDateSetListener and
 * InspectionTimeSetListener fill in.
 */
class InspectionDetail(@JvmField val fragment: InspectionRequestsMainFragment) :
    RecyclerView.Adapter<InspectionDetail.Holder>() {

    /**
     * A holder keeps only the generic binding; variables are set by id in onBindViewHolder.
     */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** The same fragment, under the name the start and open actions use. */
    @JvmField val host: InspectionRequestsMainFragment = fragment

    /** Dialogs of the rows go on the fragment's child fragment manager. */
    @JvmField val owner: FragmentManager = fragment.childFragmentManager
    /**
     * The same manager as owner, under another name.
     */
    @JvmField val dialogContext: FragmentManager = fragment.childFragmentManager

    /**
     * Set on attach and cleared on detach, so scrolling is skipped while the adapter is not
     * attached.
     */
    @JvmField var recyclerView: RecyclerView? = null
    private var orders: List<InspectionRequestOrderEntity> = emptyList()

    /** The order whose trip is under way, and that trip's state ("1" started, "2" reached). */
    @JvmField var activeOrder: InspectionRequestOrderEntity? = null
    @JvmField var tripState: String? = null

    // Reschedule picker state: the picked day, then the picked time.
    @JvmField var selectedYear = 0
    @JvmField var selectedMonth = 0
    @JvmField var selectedDay = 0
    @JvmField var selectedHour = 0
    @JvmField var selectedMinute = 0
    @JvmField var selectedSecond = 0
    @JvmField var isFutureDate = false
    @JvmField var selectedDate: String = ""

    fun setOrders(list: List<InspectionRequestOrderEntity>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setOrders is called again. Every row is rebound because no diff is made.
        orders = ArrayList(list)
        notifyDataSetChanged()
    }

    fun getOrders(): List<InspectionRequestOrderEntity> = orders

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.inspection_order_item, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        // Variable ids of InspectionRequestItemBinding: detail 1, order 14, the order whose trip is
        // under way 5 and that trip's state 7, the tab's title 20 ("%s Orders") and the tab's
        // status 6 (0 new, 1 accepted, 2 completed, 3 rejected).
        val tab = fragment.ordersViewModel.selectedTab.value ?: fragment.selectedPosition
        holder.binding.setVariable(1, this)
        holder.binding.setVariable(14, order)
        holder.binding.setVariable(7, tripState)
        holder.binding.setVariable(5, activeOrder)
        // The tab falls back to the fragment's selectedPosition when the view model has no
        // selected tab yet, and it must be a valid index into TAB_TITLES. For example, tab 1 shows
        // TAB_TITLES[1] and passes status 1 (accepted).
        holder.binding.setVariable(20, fragment.getString(InspectionRequestsMainFragment.TAB_TITLES[tab]))
        holder.binding.setVariable(6, tab)
        // Binding at once, rather than on the next frame, keeps a recycled row from briefly
        // showing the previous order.
        holder.binding.executePendingBindings()
    }

    /** Scrolls to the card of an order, once the list has laid it out. */
    fun scrollToOrder(ecoOrderId: String?) {
        // Matches on eco_order_id; an id with no match gives -1, and then nothing scrolls.
        val index = orders.indexOfFirst { it.eco_order_id == ecoOrderId }
        // Posting waits until the RecyclerView has handled its pending layout, so a newly set list
        // already has the row to scroll to.
        if (index >= 0) recyclerView?.post(ScrollToPositionTask(this, index))
    }

    /** The second step of rescheduling: the time on the picked day. */
    fun showTimePicker(context: Context, item: InspectionRequestOrderEntity) {
        val now = Calendar.getInstance()
        // The picker opens at the current time; seconds are recorded too, though the picker has no
        // seconds field.
        selectedHour = now.get(Calendar.HOUR_OF_DAY)
        selectedMinute = now.get(Calendar.MINUTE)
        selectedSecond = now.get(Calendar.SECOND)
        // false shows the picker in 12-hour mode. The listener gets this adapter, the context and
        // the order so it can finish the reschedule.
        TimePickerDialog(context, InspectionTimeSetListener(this, context, item), selectedHour, selectedMinute, false).show()
    }

    /** Opens the dialer with the customer's number. */
    fun contactCustomer(context: Context, order: InspectionRequestOrderEntity) {
        // With no phone number nothing happens. ACTION_DIAL only opens the dialer with the number
        // filled in, so no call permission is needed.
        val number = order.customer_phone_number ?: return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    fun viewReport(url: String?) {
        // A null or empty URL is ignored; otherwise whichever app handles the URL's scheme opens
        // it.
        if (url.isNullOrEmpty()) return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Downloading opens the URL the same way as viewing.
     */
    fun downloadReport(url: String?) = viewReport(url)
}
