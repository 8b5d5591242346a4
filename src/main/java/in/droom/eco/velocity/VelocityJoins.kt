package `in`.droom.eco.velocity

import androidx.lifecycle.MutableLiveData
import app.velocity.tasks.StatusMapper

// Joins for the shrunk names the velocity view model calls (helpers of this package).

/** MutableLiveData.setValue under its shrunk name. */
internal fun <T> MutableLiveData<T>.j(value: T?) {
    this.value = value
}

/** The step after currentStatus in the flow (StatusMapper's static lookup). */
internal fun StatusMapper.nextStatus(flow: String, currentStatus: String): String =
    StatusMapper.nextStatus(flow, currentStatus)

/** The numeric step code of a status in the flow (StatusMapper's static lookup). */
internal fun StatusMapper.statusCode(status: String, flow: String): Int =
    StatusMapper.statusCode(status, flow)


/** RecyclerView.Adapter.notifyItemChanged under its shrunk name. */
internal fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.h(position: Int) {
    notifyItemChanged(position)
}

/** RecyclerView.addItemDecoration under its shrunk name. */
internal fun androidx.recyclerview.widget.RecyclerView.h(decoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration) {
    addItemDecoration(decoration)
}
