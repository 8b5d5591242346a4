/*
 * Fetches the stored brief for the order's eco order id through the repository, or returns null
 * when no repository was given.
 */
package app.inspection.ui

import app.syrabex.model.BriefData
import app.order.OrderRepository
import `in`.droom.eco.model.InspectionRequestOrderEntity

class VehicleBriefFetchJob(
    private val service: OrderRepository?,
    private val order: InspectionRequestOrderEntity
) {
    suspend fun invoke(): BriefData? {
        if (service == null) {
            return null
        }
        return service.findOrder(order.getEco_order_id())
    }
}
