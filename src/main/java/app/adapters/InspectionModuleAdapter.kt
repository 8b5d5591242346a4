/*
 * Shows inspection modules in a RecyclerView. Each ListResultListener delivery replaces the whole
 * list and redraws it. Each row shows the module's display name with an icon for its completion
 * status, and hidden modules keep their position but their row is set to GONE. A click on a row
 * passes that module to the OnModuleClickListener, if one is set.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionModuleEntity
import app.upload.ListResultListener

class InspectionModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListResultListener<List<InspectionModuleEntity>> {

    interface OnModuleClickListener {
        fun onModuleClick(module: InspectionModuleEntity)
    }

    val mList = arrayListOf<InspectionModuleEntity>()
    var listener: OnModuleClickListener? = null

    override fun onListReceived(newList: List<Any?>?) {
        mList.clear()
        // The listener hands the list on raw; its elements are the modules.
        newList?.forEach { mList.add(it as InspectionModuleEntity) }
        // A full refresh is used because the list is replaced wholesale rather than compared item
        // by item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModuleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.old_adapter_inspection_module,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val module = mList[position]
        (holder as ModuleViewHolder).run {
            if (module.visible) {
                // Set back to VISIBLE on every bind because a recycled row may have been hidden
                // for an earlier module.
                parentLayout.visibility = View.VISIBLE
                nameView.text = module.metaBucket.bucket_display_name

                // Status 3 shows a green tick, 2 a blue tick, 1 a warning, and any other value, 0
                // included, the arrow.
                if (module.completionStatus == 3) {
                    statusIcon.setImageResource(R.drawable.tick_icon_green)
                } else if (module.completionStatus == 2) {
                    statusIcon.setImageResource(R.drawable.tick_icon_blue)
                } else if (module.completionStatus == 1) {
                    statusIcon.setImageResource(R.drawable.warning_icon)
                } else {
                    statusIcon.setImageResource(R.drawable.inspection_module_arrow)
                }
                // The listener is read at click time, so one set after binding still receives the
                // click.
                parentLayout.setOnClickListener {
                    listener?.onModuleClick(module)
                }
            } else parentLayout.visibility = View.GONE
        }
    }

    override fun getItemCount() = mList.size

    class ModuleViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var parentLayout: View = convertView.findViewById<View>(R.id.parent_layout)!!
        var nameView: TextView = convertView.findViewById<View>(R.id.tv_name) as TextView
        var statusIcon: ImageView = convertView.findViewById<View>(R.id.img_status) as ImageView
    }
}
