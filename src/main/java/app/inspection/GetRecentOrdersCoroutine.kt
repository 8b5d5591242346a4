/*
 * Fetches a user's recent orders through ordersApi and maps them with GetRecentOrdersMapper; any
 * thrown exception is printed and turned into handleError's result.
 */
package app.inspection

import app.eco.network.Result
import orders.OrdersRepo

suspend fun OrdersRepo.getRecentOrdersCoroutine(userId: String): Result<*> {
    return try {
        val response = ordersApi.api.getRecentOrders(userId)
        return response.mapResponse(GetRecentOrdersMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        handleError(e, context)
    }
}
