package listeners

import `in`.droom.eco.model.OrderUploadEntity

/**
 * Told when a stored order upload changes; synced says whether it has reached the server.
 */
interface OrderChangeListener {
    fun onOrderChanged(order: OrderUploadEntity, synced: Boolean)
}
