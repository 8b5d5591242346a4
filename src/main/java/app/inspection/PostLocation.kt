/*
 * Posts one location fix and turns the outcome into a Result, catching every exception so the
 * caller never sees a throw.
 */
package app.inspection

import android.location.Location
import app.eco.network.NetworkError
import app.eco.network.Result
import orders.OrdersRepo

/**
 * Sends the technician's position (and the order being worked on, empty when none) to the server.
 * Success only when the server answers with status "1"; any other answer or a network error is a
 * Failure, which the location tracking keeps on the device for TripLocationWorker.
 */
suspend fun postLocation(
    repo: OrdersRepo,
    techId: String,
    orderId: String,
    location: Location,
    timestamp: String
): Result<*> = try {
    val response = repo.ordersApi.api.updateGpsLocation(
        techId, orderId, location.latitude.toString(), location.longitude.toString(), timestamp
    )
    val body = response.body()
    // HTTP success alone is not enough. A 200 whose statusCode is "0" becomes a ServerError
    // carrying the server's message, or the HTTP message when the body is missing.
    if (response.isSuccessful && body?.statusCode == "1") Result.Success(body)
    else Result.Failure<Any?>(NetworkError.ServerError(body?.message ?: response.message(), response.code()))
} catch (e: Exception) {
    handleError(e, repo.context)
}
