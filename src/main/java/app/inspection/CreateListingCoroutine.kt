/*
 * Sends the payload through ordersApi, maps the reply with CreateListingMapper, and prints any
 * thrown exception before returning handleError's result.
 */
package app.inspection

import app.eco.network.Result
import orders.OrdersRepo

suspend fun OrdersRepo.CreateListingCoroutine(payload: String): Result<*> {
    return try {
        val response = ordersApi.api.createListing(payload)
        response.mapResponse(CreateListingMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        handleError(e, context)
    }
}
