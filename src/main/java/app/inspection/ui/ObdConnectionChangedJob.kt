/*
 * Records a change in OBD connection by writing the token and the current timestamp for the order
 * to the database, and does nothing without a repository.
 */
package app.inspection.ui

import app.order.OrderRepository
import app.inspection2.inspectionDao as orderDao
import app.upload.AppUtils
import `in`.droom.eco.model.InspectionRequestOrderEntity
import kotlin.jvm.internal.Ref.ObjectRef

class ObdConnectionChangedJob(
    private val service: OrderRepository?,
    private val order: InspectionRequestOrderEntity,
    private val tokenRef: ObjectRef<String>
) {
    suspend fun invoke() {
        if (service == null) {
            return
        }
        val ecoOrderId = order.getEco_order_id()
        // The token is read from the shared holder when invoke runs, not when the job is built.
        val token = tokenRef.element
        val localDateTime = AppUtils.getCurrentTimestamp()
        service.database.orderDao().updateObdStatus(ecoOrderId, token, localDateTime)
    }
}
