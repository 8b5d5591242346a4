/*
 * Converts the technician-order and services-tree replies: statusCode "1" returns
 * Success(body.result), and any other value returns a ServerError Failure carrying body.message.
 */
package app.inspection

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.api.ECOResponseWrapper

object GetServiceOrdersMapper : (ECOResponseWrapper<*>) -> Result<*> {
    override fun invoke(body: ECOResponseWrapper<*>): Result<*> {
        return if (body.statusCode == "1") {
            Result.Success(body.result)
        } else {
            Result.Failure<Any?>(NetworkError.ServerError(body.message, 0))
        }
    }
}
