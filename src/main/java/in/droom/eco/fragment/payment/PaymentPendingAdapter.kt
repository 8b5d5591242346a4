/*
 * Fills a ListView with rows for payouts still owed, one PaymentCommonEntity per row. getView
 * inflates fragment_pending_payment_adapter only when no recycled row is given, caches its views
 * in a ViewHolder on the row's tag, then rebinds every field from the entity at that position.
 * Each row's checkLayout gets a fresh PendingReportTag pairing its button with the order id, plus
 * a PendingItemClickListener. The companion selectedOrderIds list is replaced by
 * PendingReportsFragment before it builds this adapter.
 */
package `in`.droom.eco.fragment.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.di.BaseActivity
import app.payment.fragment.PendingItemClickListener
import app.upload.AppUtils
import `in`.droom.eco.R
import `in`.droom.eco.model.PaymentCommonEntity

class PaymentPendingAdapter(activity: BaseActivity, mList: ArrayList<PaymentCommonEntity>) :
    ArrayAdapter<PaymentCommonEntity>(activity, R.id.tv_address_txt, mList) {
    companion object {
        /**
         * Held in the companion, so one list is shared by every adapter instance; nothing in this
         * class writes to it.
         */
        var selectedOrderIds = ArrayList<String>()
    }

    val mContext: Context = activity
    val mList = mList

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // A null convertView means no recycled row exists, so the layout is inflated and its views
        // looked up once. A recycled row reuses the holder from its tag, which is why every field
        // below must be set on every call, or the previous row's text would show.
        if (null == convertView) {

            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.fragment_pending_payment_adapter, parent, false)
            val parent_lay = convertView.findViewById<View>(R.id.parent_lay) as ViewGroup

            holder = ViewHolder()

            holder.tv_user_txt = convertView.findViewById<View>(R.id.tv_user_txt) as TextView
            holder.tv_order_id_view = convertView.findViewById<View>(R.id.tv_order_id_view) as TextView
            holder.tv_category_view = convertView.findViewById<View>(R.id.tv_category_view) as TextView
            holder.tv_date_view = convertView.findViewById<View>(R.id.tv_date_view) as TextView
            holder.tv_time_view = convertView.findViewById<View>(R.id.tv_time_view) as TextView
            holder.tv_payment_amount = convertView.findViewById<View>(R.id.tv_payment_amount) as TextView
            holder.tv_payment_status_view = convertView.findViewById(R.id.tv_payment_status_view) as TextView

            holder.mRl_order_details = convertView.findViewById<View>(R.id.checkLayout) as LinearLayout
            holder.cb_report_selection = convertView.findViewById<View>(R.id.cb_report_selection) as Button

            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // A new tag is built on every bind, so its selected flag starts false again whenever a row
        // is rebound. The listener set next can reach the button and order id only through this
        // tag.
        val selectTag = PendingReportTag(holder.cb_report_selection, mList[position].eco_order_id)

        holder.mRl_order_details.tag = selectTag
        holder.mRl_order_details.setOnClickListener(PendingItemClickListener())
        holder.tv_user_txt.text = mList[position].customer_name
        holder.tv_order_id_view.text = "Ord id : " + mList[position].eco_order_id

        // customer_vehicle_type "1" shows the car string and "2" the bike string. Any other value
        // leaves the category blank, giving "Category : ".
        val category: String =
            if (mList[position].customer_vehicle_type.equals("1", true))
                mContext.getString(R.string.car)
            else if (mList[position].customer_vehicle_type.equals("2", true))
                mContext.getString(R.string.bike)
            else ""

        holder.tv_category_view.text = "Category : $category"
        // Formatted timestamp is split at the comma into date and time
        var currentDate: Array<String?> = arrayOfNulls(2)
        try {
            // Splitting keeps the space after the comma, so the time part reads " hh:mm a" and the
            // label shows a double space after "Time:". If formatting throws, both parts are set
            // to empty strings and the row shows a blank date and "Time: ".
            currentDate = AppUtils.getPaymentDateTimeString(mList[position].status_end_datetime, "MM-dd-yy, hh:mm a").split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        } catch (e: Exception) {
            currentDate[0] = ""
            currentDate[1] = ""
        }

        holder.tv_date_view.text = currentDate[0]
        holder.tv_time_view.text = "Time: " + currentDate[1]
        holder.tv_payment_amount.text = "Rs. " + mList[position].net_technician_payout
        holder.tv_payment_status_view.text = "Due"

        return convertView
    }

    /**
     * Carries the row's button, its order id and a selected flag to whatever reads the checkLayout
     * tag.
     */
    inner class PendingReportTag(view: Button, pOrderId: String) {
        var view: View = view
        var selected: Boolean = false
        var orderId: String

        init {
            this.view = view
            selected = false
            orderId = pOrderId
        }
    }

    class ViewHolder {
        internal lateinit var tv_user_txt: TextView
        internal lateinit var tv_order_id_view: TextView
        internal lateinit var tv_category_view: TextView
        internal lateinit var tv_date_view: TextView
        internal lateinit var tv_time_view: TextView
        internal lateinit var tv_payment_amount: TextView
        internal lateinit var tv_payment_status_view: TextView
        internal lateinit var cb_report_selection: Button
        internal lateinit var mRl_order_details: LinearLayout

    }

    /**
     * Counts the same list passed to the superclass, so the row count follows that list's current
     * size.
     */
    override fun getCount(): Int {
        return mList.size
    }
}
