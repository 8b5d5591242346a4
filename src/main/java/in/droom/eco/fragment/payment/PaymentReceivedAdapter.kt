/*
 * Fills a ListView with payouts already made, one PaymentCommonEntity per row. getView inflates
 * fragment_received_payment_adapter only when no recycled row is given and keeps the four
 * TextViews in a ViewHolder on the row's tag. On every call it rebinds the order id, the amount, a
 * fixed "Paid" status and payout_date.
 */
package `in`.droom.eco.fragment.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.di.BaseActivity
import `in`.droom.eco.R
import `in`.droom.eco.model.PaymentCommonEntity

class PaymentReceivedAdapter(activity: BaseActivity, mList: ArrayList<PaymentCommonEntity>) :
    ArrayAdapter<PaymentCommonEntity>(activity, R.id.tv_address_txt, mList) {
    val mContext: Context = activity
    val payments = mList
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // Recycled rows keep their holder in the tag, so the view lookups run only once per
        // inflated row.
        if (null == convertView) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.fragment_received_payment_adapter, parent, false)
            val parent_lay = convertView.findViewById<View>(R.id.parent_lay) as ViewGroup
            holder = ViewHolder()

            holder.mTv_order_id = convertView.findViewById(R.id.tv_ord_id_view) as TextView
            holder.mTv_payment_amount = convertView.findViewById(R.id.tv_payment_amt_view) as TextView
            holder.mTv_payment_status = convertView.findViewById(R.id.tv_payment_status_view) as TextView
            holder.mTv_payment_received_on = convertView.findViewById(R.id.tv_payment_received_view) as TextView

            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        holder.mTv_order_id.text = payments.get(position).eco_order_id
        // The amount is "Rs " plus net_technician_payout with no formatting, so a value of 500
        // reads "Rs 500".
        holder.mTv_payment_amount.text = "Rs " + payments.get(position).net_technician_payout
        holder.mTv_payment_status.text = "Paid"
        holder.mTv_payment_received_on.text = payments.get(position).payout_date

        return convertView
    }


    /**
     * The row count is the size of the list given to the constructor, the same list ArrayAdapter
     * holds.
     */
    override fun getCount(): Int {
        return payments!!.size
    }

    class ViewHolder {
        internal lateinit
        var mTv_order_id: TextView
        internal lateinit
        var mTv_payment_amount: TextView
        internal lateinit
        var mTv_payment_status: TextView
        internal lateinit
        var mTv_payment_received_on: TextView
    }
}
