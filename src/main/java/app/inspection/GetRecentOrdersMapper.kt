/*
 * Maps an ECOResponseWrapper to a Result: statusCode "1" yields a Success carrying only
 * body.result, and any other code yields a ServerError Failure holding body.message.
 */
package app.inspection

import app.eco.network.NetworkError
import app.eco.network.Result
import `in`.droom.eco.api.ECOResponseWrapper

object GetRecentOrdersMapper : (ECOResponseWrapper<*>) -> Result<*> {
    override fun invoke(body: ECOResponseWrapper<*>): Result<*> {
        return if (body.statusCode == "1") {
            Result.Success(body.result)
        } else {
            Result.Failure<Any?>(NetworkError.ServerError(body.message, 0))
        }
    }
}
