/*
 * Keeps its own copy of the modules and rebuilds every row whenever a list arrives. The list can
 * come directly through setModules or from a layout binding through onListReceived, which treats
 * null as empty and casts each element to a module.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionModuleEntity

/**
 * The module list of the new inspection flow (InspectionModulesFragment): one row per module,
 * showing its bucket's display name; a tap hands the module to [listener].
 */
class ScreenAdapter : RecyclerView.Adapter<ScreenAdapter.ModuleHolder>(),
    app.upload.ListResultListener<List<InspectionModuleEntity>> {

    /** Told which module was tapped. */
    interface Listener {
        fun onModuleClicked(item: InspectionModuleEntity)
    }

    /**
     * A plain field for Java callers; while it is null, taps do nothing.
     */
    @JvmField
    var listener: Listener? = null

    /**
     * The adapter owns this list; setModules refills it rather than replacing it, so a caller's
     * list is never held.
     */
    private val modules = ArrayList<InspectionModuleEntity>()

    /** Replaces the rows with the given modules. */
    fun setModules(items: List<InspectionModuleEntity>) {
        modules.clear()
        modules.addAll(items)
        // A whole-list refresh with no per-item diffing.
        notifyDataSetChanged()
    }

    /** The module list as the layout's binding hands it on (BindingAdapters.setItems). */
    override fun onListReceived(newList: List<Any?>?) = setModules(newList.orEmpty().map { it as InspectionModuleEntity })

    class ModuleHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Found by tag, so a row layout without that tag leaves title null and the row shows no
        // text.
        val title: TextView? = view.findViewWithTag("binding_1")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleHolder =
        ModuleHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_inspection_module, parent, false))

    override fun onBindViewHolder(holder: ModuleHolder, position: Int) {
        val module = modules[position]
        // A module with no meta bucket gets no display name here.
        holder.title?.text = module.metaBucket?.bucket_display_name
        // The listener is read at tap time, so one set after binding still receives taps; the
        // module handed over is the one bound to this row.
        holder.itemView.setOnClickListener { listener?.onModuleClicked(module) }
    }

    override fun getItemCount(): Int = modules.size
}
