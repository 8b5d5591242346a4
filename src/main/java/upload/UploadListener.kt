package upload

import `in`.droom.eco.model.OrderUploadEntity

/** Told when an order upload has ended: the order, and whether anything of it was sent. */
interface UploadListener {
    fun notifyOrderState(order: OrderUploadEntity, state: Boolean)
}
