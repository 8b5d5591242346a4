/*
 * Both repo calls here fetch through ordersApi and share GetServiceOrdersMapper; a thrown
 * exception is printed, and handleError's result is returned instead.
 */
package app.inspection

import app.eco.network.Result
import orders.OrdersRepo

suspend fun OrdersRepo.getServiceOrdersCoroutine(userId: String, serviceId: String): Result<*> {
    return try {
        val response = ordersApi.api.getTechnicianOrders(userId, serviceId)
        response.mapResponse(GetServiceOrdersMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        handleError(e, context)
    }
}

/** The service categories the technician can pick from (OrdersMainViewModel.leafServices). */
suspend fun OrdersRepo.servicesTreeCoroutine(techId: String): Result<*> {
    return try {
        // Because it reuses the service orders mapper, Success carries the endpoint's raw result
        // field; ServicesTreeLoader casts that to ServicesTree.
        ordersApi.api.getServicesTree(techId).mapResponse(GetServiceOrdersMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        handleError(e, context)
    }
}
