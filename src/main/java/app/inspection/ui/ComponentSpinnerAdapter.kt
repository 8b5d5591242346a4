/*
 * Backs a spinner with a list of key/value pairs, showing each pair's value text in one row layout
 * for both the closed spinner and its drop-down. Rows are reused through a Holder stored in each
 * view's tag. replaceItems swaps the list contents in place, so the adapter always reads the same
 * list instance it was built with.
 */
package app.inspection.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import `in`.droom.eco.R
import `in`.droom.eco.model.KeyValueModel

class ComponentSpinnerAdapter(
    private val context: Context,
    private val dataList: ArrayList<KeyValueModel>
) : BaseAdapter() {
    class Holder {
        var text: TextView? = null
    }

    /**
     * The list is cleared and refilled rather than replaced. If dataList itself were passed in,
     * clear would empty it first and the result would be an empty list.
     */
    fun replaceItems(list: ArrayList<KeyValueModel>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: Holder
        val view: View
        if (convertView == null) {
            holder = Holder()
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.adapter_string_item, parent, false)
            holder.text = view.findViewById(R.id.text)
            view.tag = holder
        } else {
            // A recycled row was inflated by this adapter, so its tag holds the Holder set when it
            // was created.
            holder = convertView.tag as Holder
            view = convertView
        }

        val item = dataList[position]
        if (!TextUtils.isEmpty(item.value)) {
            holder.text!!.text = item.value
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: Holder
        val view: View
        if (convertView == null) {
            holder = Holder()
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.adapter_string_item, parent, false)
            holder.text = view.findViewById(R.id.text)
            // Only the closed spinner's row is capped at three lines with a trailing ellipsis.
            // Drop-down rows keep the layout's own limits.
            holder.text!!.setMaxLines(3)
            holder.text!!.ellipsize = TextUtils.TruncateAt.END
            view.tag = holder
        } else {
            holder = convertView.tag as Holder
            view = convertView
        }

        val item = dataList[position]
        if (!TextUtils.isEmpty(item.value)) {
            holder.text!!.text = item.value
        }
        return view
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so they do not identify the same item after replaceItems
        // reorders or changes the list.
        return position.toLong()
    }
}
