/*
 * A single-method callback for a finished order report upload, given the order and the sync flag.
 */
package callbacks

import `in`.droom.eco.model.OrderUploadEntity

/** Told when an order's report upload has finished; `isSync` marks an upload of the sync screen. */
interface OrderUploadListener {
    fun onOrderUploaded(order: OrderUploadEntity, isSync: Boolean)
}
