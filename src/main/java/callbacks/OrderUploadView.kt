package callbacks

import `in`.droom.eco.model.OrderUploadEntity
import upload.UploadListener
import upload.UploadView

/**
 * A screen that shows one or more order uploads run by the OrderUploadManager (its view and its
 * listener): the queued orders, each order's progress, its report buttons and its actions.
 */
interface OrderUploadView : UploadView, UploadListener {
    /** Redraws the progress of the order at this position of the list shown. */
    fun updateProgress(pos: Int)

    /** Shows these orders (replacing the list shown). */
    fun displayOrders(list: ArrayList<OrderUploadEntity>)

    /** Shows the report buttons once the report is ready (reportStatus as the server sent it). */
    fun updateReportButtons(reportStatus: String?)

    /** Binds the actions of an order: retry after a failure, or the next step when it is active. */
    fun bindOrderActions(order: OrderUploadEntity, active: Boolean)
}
